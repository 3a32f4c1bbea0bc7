/*
 * Builds the screen for entering a repair order. onCreate fills fixed label-to-code maps for
 * status, order type, order-by and service type, and binds their sorted labels to spinners. When
 * the network is up it also requests the customer/category list and the engineer list, using the
 * token kept in shared preferences. Each asynchronous reply reaches onResultCallBack, which tells
 * the payload apart by its runtime type, fills the matching spinner or text fields and dismisses
 * the shared progress dialog. Picking a customer requests details that fill the address, contact
 * and email fields. save gathers every field and selection into an OrderReparation, turning
 * spinner labels back into codes through the same maps, and hands it to the view model.
 */
package com.lanretor.Activities.InsertOrder;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.lanretor.Activities.InsertOrder.InsertOrderViewModel.InsertOrderViewModel;
import com.lanretor.Activities.InsertOrder.View.InserOrderView;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.EngineersNameIdAndDetail.Detail.EngineerDetail;
import com.lanretor.Model.EngineersNameIdAndDetail.Detail.EngineerDetailData;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameId;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameIdData;
import com.lanretor.Model.InsertOrder.Category;
import com.lanretor.Model.InsertOrder.Customer_;
import com.lanretor.Model.InsertOrder.Data;
import com.lanretor.Model.OrderReparation.OrderAddSuccess;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.R;
import com.lanretor.Retrofit.APIRepository;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;
import com.lanretor.Utils.Topbar.TopBarView;
import com.lanretor.Utils.Topbar.TopBarViewModel;
import com.lanretor.databinding.ActivityInsertOrderNewBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves as the listener for the customer spinner, the top bar, view-model events and API results;
 * the engineer, order-by and service spinners get anonymous listeners in onCreate.
 */
public class InsertOrderNewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,InserOrderView,OnEventCallBack, ResultCallback,TopBarView {

    private ActivityInsertOrderNewBinding binding;
    /**
     * Mirrors customerMap's keys in sorted order, so a customer spinner position indexes this
     * list, and the label found there is the key into customerMap.
     */
    private List<String> nameList = new ArrayList<>();
    private List<String> categoryList = new ArrayList<>();
    /**
     * One dialog is shared by every request. Whichever result or error callback arrives first
     * dismisses it, so with two requests in flight it can close before the second reply lands.
     */
    private ProgressDialog progressDialog;
    private APIRepository apiRepository;
    private String token;
    private InsertOrderViewModel insertOrderViewModel;
    /**
     * Maps each customer display label to its id, with the placeholder mapped to "0". As a TreeMap
     * it yields keys in string order, which is the order the spinner shows.
     */
    private TreeMap<String, String> customerMap = new TreeMap<>();
    /**
     * These are set by spinner listeners and stay null until their spinner reports a selection.
     * save reads engineerId, orderbyId and typeid, while customerId only drives the detail
     * request.
     */
    private String customerId,engineerId,orderbyId,typeid;
    private TopBarViewModel topBarViewModel;
    private  ArrayList<String> orderType = new ArrayList<>();
    private ArrayList<String> orderStatus = new ArrayList<>();
    private  ArrayList<String> orderbyStatus = new ArrayList<>();
    private  ArrayList<String> ordertypeserviceStatus = new ArrayList<>();
    /**
     * Label-to-code tables. Spinners show the keys, and save or the listeners map a chosen label
     * back to its code. The placeholders sort first because '-' precedes letters and digits.
     */
    private TreeMap<String, String> orderTypeMap = new TreeMap<>();
    private TreeMap<String, String> orderStatusMap = new TreeMap<>();
    private TreeMap<String, String> typeoforderby = new TreeMap<>();
    private TreeMap<String, String> typeoforderservice = new TreeMap<>();
    private Map<String, String> engineerMap = new TreeMap<>();
    private  ArrayList<String> engineerNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiRepository = APIRepository.getApiRepository();
        progressDialog = MyDialog.showProgress(this);
        // Spinner order follows key order, not insertion order: "- Select Status -", "Cancelled",
        // "Delivered", "In Pogress", "To be approved", "To be deliver". Position 1 is therefore
        // "Cancelled", code "5".
        orderStatusMap.put("- Select Status -","0");
        orderStatusMap.put("In Pogress","1");
        orderStatusMap.put("To be approved","2");
        orderStatusMap.put("To be deliver","3");
        orderStatusMap.put("Delivered","4");
        orderStatusMap.put("Cancelled","5");
        orderStatus.addAll(orderStatusMap.keySet());

        orderTypeMap.put("- Select Order Type -","0");
        orderTypeMap.put("Indoor","1");
        orderTypeMap.put("Outdoor","2");
        orderType.addAll(orderTypeMap.keySet());


        // There is no placeholder here. Sorted, the labels read "AMC/ASC", "Pay Call", "Warranty",
        // so the first position maps to code "1", not "0".
        typeoforderby.put("Warranty","0");
        typeoforderby.put("AMC/ASC","1");
        typeoforderby.put("Pay Call","2");
        orderbyStatus.addAll(typeoforderby.keySet());


        // "Sale" sorts before "Service", so position 0 carries code "1".
        typeoforderservice.put("Service","0");
        typeoforderservice.put("Sale","1");
        ordertypeserviceStatus.addAll(typeoforderservice.keySet());



        // Must run before any binding access below, since binding is null until the layout is
        // inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insert_order_new);
        topBarViewModel = new TopBarViewModel("Insert Order");
        insertOrderViewModel = new InsertOrderViewModel(this);
        binding.topbar.setViewModel(topBarViewModel);
        binding.setInsertOrderModel(insertOrderViewModel);
        binding.topbar.setView(this);
        binding.setView(this);
        // Each adapter renders labels into the spineerText view of the custom_recyclerview_item
        // row layout.
        binding.orderStatusSpinner.setAdapter(new ArrayAdapter(this, R.layout.custom_recyclerview_item, R.id.spineerText, orderStatus));
        binding.orderTypeSpinner.setAdapter(new ArrayAdapter(this, R.layout.custom_recyclerview_item, R.id.spineerText, orderType));
        binding.orderEt.setAdapter(new ArrayAdapter(this, R.layout.custom_recyclerview_item, R.id.spineerText, orderbyStatus));
        binding.typeserviceSpinner.setAdapter(new ArrayAdapter(this, R.layout.custom_recyclerview_item, R.id.spineerText, ordertypeserviceStatus));
        // The token is read once and reused for every request on this screen, including the
        // customer detail lookup.
        token = LanreTorUtils.getInstance().getFromSharedPreference(this, Constant.TOKEN);
        // Both list requests start together. Without a network none of the customer, category or
        // engineer spinners gets an adapter, so save later sends "0" for customer and engineer and
        // a null category.
        if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
            if (progressDialog != null) {
                progressDialog.show();
            }
            apiRepository.getCustomerAndCategoryList(token,this, this);
            apiRepository.getEngineerNameAndId(token,this,this);

        } else {
            Toasty.error(this, "Please check ineternet connection", Toast.LENGTH_SHORT).show();
        }
        // The listener is attached before the customer spinner has an adapter; selections only
        // arrive once the Data reply sets one.
        binding.customerSpinner.setOnItemSelectedListener(this);
        // A fresh random code is shown each time onCreate runs, and save sends this displayed text
        // as the order code.
        binding.codeTV.setText(String.valueOf(LanreTorUtils.getRndNumber()));

        binding.engineerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes engineerNames, whose entries are engineerMap's keys, so the
                // lookup yields the engineer id, or "0" for the placeholder.
                engineerId = engineerMap.get(engineerNames.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.orderEt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderbyId = typeoforderby.get(orderbyStatus.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        binding.typeserviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeid = typeoforderservice.get(ordertypeserviceStatus.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder maps to "0" and skips the request. Any real customer triggers a detail
        // fetch whose EngineerDetail reply fills the contact fields.
        customerId = customerMap.get(nameList.get(position));
        if (!customerId.equals("0")) {
            if (LanreTorUtils.getInstance().isNetworkAvailable(this)) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                apiRepository.getEngineerDetail(token, customerId, getApplicationContext(), this);
            } else {
                Toasty.error(this, "Please check ineternet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onErrorResultCallBack(Object errorObj) {
        // Errors that are not Strings are ignored, which leaves the progress dialog showing.
        if (errorObj instanceof String) {
            String error = (String) errorObj;

            // An empty message only closes the dialog, with no toast.
            if (error.equals("")) {
                if (progressDialog!=null&&progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toasty.warning(this, error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The OnEventCallBack methods have empty bodies, so events passed to them have no effect.
     */
    @Override
    public void onEvent(int id) {

    }

    @Override
    public void onEvent(int id, Object object) {

    }

    @Override
    public void onEvent(int id, int position, Object object) {

    }

    /**
     * The overload with a request code does nothing; all handled replies come through the
     * single-argument version.
     */
    @Override
    public void onResultCallBack(Object resultObj, int reqCode) {

    }

    @Override
    public void onResultCallBack(Object resultObj) {
        // Dispatches by runtime type. A null result or an unrecognised type falls through without
        // touching the dialog.
        if (resultObj != null) {
            if (resultObj instanceof Data) {
                Data data = (Data) resultObj;
                // nameList is cleared but customerMap is not, so entries from an earlier Data
                // reply remain and the list is rebuilt from all of them.
                nameList.clear();
                // Keys join nome and cognome with no separator. A customer whose joined name is
                // already taken is keyed with its id appended, so each one stays a choice.
                customerMap.put("- Select Company/Contact Name -", "0");
                for (Customer_ customer : data.getCustomers()) {
                    String name = customer.getNome() + customer.getCognome();
                    // Example: customers Mario/Rossi with id 7, then Mario/Rossi with id 9,
                    // produce keys "MarioRossi" mapped to 7 and "MarioRossi (9)" mapped to 9.
                    customerMap.put(customerMap.containsKey(name) ? name + " (" + customer.getId() + ")" : name, customer.getId());
                }
                // Copied after all inserts, so the list holds the final sorted keys and positions
                // line up with the spinner.
                nameList.addAll(customerMap.keySet());
                categoryList.clear();
                // Category labels keep the server's order, with the placeholder fixed at position
                // 0.
                categoryList.add("- Select Category -");
                for (Category category : data.getCategories()) {
                    categoryList.add(category.getName());
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                binding.customerSpinner.setAdapter(new ArrayAdapter(this, R.layout.custom_recyclerview_item, R.id.spineerText, nameList));
                binding.categorySpinner.setAdapter(new ArrayAdapter(this, R.layout.custom_recyclerview_item, R.id.spineerText, categoryList));

            } else if (resultObj instanceof OrderAddSuccess) {
                OrderAddSuccess orderAddSuccess = (OrderAddSuccess) resultObj;
                // Only status "201" counts as success; any other code shows the server message as
                // an error.
                if (orderAddSuccess.getStatusCode().equals("201")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.success(this, orderAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toasty.error(this, orderAddSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else if (resultObj instanceof EngineerNameId) {
                EngineerNameId engineerNameId = (EngineerNameId) resultObj;
                // Entries are added to engineerMap and engineerNames without clearing them first.
                // Any other status code leaves the engineer spinner unchanged.
                if (engineerNameId.getStatusCode().equals("200")){
                    engineerMap.put("- Select Engineer -","0");
                     for (EngineerNameIdData engineerNameIdData:engineerNameId.getData()){
                         // A name already taken is keyed with the engineer's id appended.
                         String name = engineerNameIdData.getName();
                         // Example: two engineers named Luca with ids 3 and 8 become "Luca" mapped
                         // to 3 and "Luca (8)" mapped to 8.
                         engineerMap.put(engineerMap.containsKey(name) ? name + " (" + engineerNameIdData.getId() + ")" : name, engineerNameIdData.getId());
                     }
                    engineerNames .addAll(engineerMap.keySet());

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    binding.engineerSpinner.setAdapter(new ArrayAdapter<>(this,R.layout.custom_recyclerview_item,R.id.spineerText,engineerNames));
                }
            } else if (resultObj instanceof EngineerDetail) {
                EngineerDetail engineerDetail = (EngineerDetail) resultObj;
                // With no data the dialog is closed and the contact fields keep their current
                // text.
                if (engineerDetail.getData() != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    EngineerDetailData engineerDetailData = engineerDetail.getData();
                    // Overwrites whatever the user has typed in these three fields.
                    binding.addressET.setText(engineerDetailData.getAddress());
                    binding.contactET.setText(engineerDetailData.getMobile());
                    binding.emailET.setText(engineerDetailData.getEmail());
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void save() {
        // Values are read as typed, and this method does not check them, so empty fields are sent
        // as empty strings.
        String model = binding.modelET.getText().toString();
        String fult = binding.defectiveET.getText().toString();
        String contact = binding.contactET.getText().toString();
        String email = binding.emailET.getText().toString();
        String address = binding.addressET.getText().toString();

        String orderPiece = binding.orderPieceET.getText().toString();
        String advance = binding.advanceET.getText().toString();
        String price = binding.repairPriceET.getText().toString();
        String custom = binding.customET.getText().toString();
        String kvm = binding.kvmET.getText().toString();
        String conment = binding.commentET.getText().toString();
        // getSelectedItem returns the shown label, and the map lookup turns it into its code. It
        // yields null when the spinner has no items.
        String status = orderStatusMap.get(binding.orderStatusSpinner.getSelectedItem());
        String orderType = orderTypeMap.get(binding.orderTypeSpinner.getSelectedItem());
        String name = (String) binding.customerSpinner.getSelectedItem();
        // The category is sent as its display name, since categories are kept without ids.
        String category = (String) binding.categorySpinner.getSelectedItem();
        String sms;
        // Checkboxes become the string flags "1" or "0".
        if (binding.checkSms.isChecked()) {
            sms = "1";
        } else {
            sms = "0";
        }
        String emeil;
        if (binding.checkEmail.isChecked()) {
            emeil = "1";
        } else {
            emeil = "0";
        }


        OrderReparation orderReparation = new OrderReparation();
        // Both fields receive the customer id. The display name itself is not sent. Before the
        // list has loaded nothing is selected, which counts as "0", no selection.
        orderReparation.setNominativo(name == null ? "0" : customerMap.get(name));
        orderReparation.setIDNominativo(name == null ? "0" : customerMap.get(name));
        orderReparation.setCategoria(category);
        orderReparation.setModello(model);
        orderReparation.setGuasto(fult);
        orderReparation.setEngineerContact(contact);
        orderReparation.setEngineerEmail(email);
        orderReparation.setEngineerAddress(address);
        // engineerId holds the id from the engineer spinner, or null if no engineer has been
        // selected yet; null counts as "0", no selection.
        orderReparation.setEngineerName(engineerId == null ? "0" : engineerId);
        orderReparation.setPezzo(orderPiece);
        orderReparation.setAnticipo(advance);
        orderReparation.setPrezzo(price);
        orderReparation.setCustomField(custom);
        // Sends the random code generated in onCreate, as shown on screen.
        orderReparation.setCodice(binding.codeTV.getText().toString());
        orderReparation.setStatus(status);
        orderReparation.setCommenti(conment);
        orderReparation.setSms(sms);
        orderReparation.setSendEmail(emeil);
        orderReparation.setTipo(orderType);
        // typeid and orderbyId go out as set by their listeners and may still be null if no
        // selection was reported.
        orderReparation.setType(typeid);
        orderReparation.setOrder_by(orderbyId);
        // Only the OrderAddSuccess branch of onResultCallBack and onErrorResultCallBack dismiss
        // this dialog.
        if (progressDialog != null) {
            progressDialog.show();
        }
        insertOrderViewModel.inserOrder(this, orderReparation, this);

    }
}
