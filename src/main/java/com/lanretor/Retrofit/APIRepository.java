/*
 * Wraps the app's REST calls in one shared repository. Most methods copy their arguments or a
 * model object's fields into string maps, pass them to the matching ApiService method and start
 * the call with enqueue, so they return at once. The answer reaches the caller only through the
 * ResultCallback passed in: the parsed body goes to onResultCallBack. A failed call shows a toast
 * and in most methods also calls onErrorResultCallBack. The ApiService proxy is built once, on the
 * first getApiRepository call, and every method uses it. Login works differently: it uses an
 * RxJava stream, stores the token in shared preferences and opens the dashboard itself.
 */
package com.lanretor.Retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lanretor.Activities.Dashboard.DashboardActivity;
import com.lanretor.Interface.ResultCallback;
import com.lanretor.Model.Customer.Customer;
import com.lanretor.Model.Customer.CustomerAddSuccess;
import com.lanretor.Model.Customer.CustomerById;
import com.lanretor.Model.Customer.CustomerData;
import com.lanretor.Model.Engineers.EngineerAddSuccess;
import com.lanretor.Model.Engineers.EngineerById;
import com.lanretor.Model.Engineers.Engineeres;
import com.lanretor.Model.Engineers.EngineersData;
import com.lanretor.Model.EngineersNameIdAndDetail.Detail.EngineerDetail;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameId;
import com.lanretor.Model.Finance.Finance;
import com.lanretor.Model.Finance.FinanceNetGross;
import com.lanretor.Model.InsertOrder.InsertOrderCustomer;
import com.lanretor.Model.Login.Login;
import com.lanretor.Model.MatirialInword.MatirialInword;
import com.lanretor.Model.MatirialInword.MatirialInwordAddSuccess;
import com.lanretor.Model.MatirialInword.MatirialInwordData;
import com.lanretor.Model.MatirialInword.MatirialInwordGetById;
import com.lanretor.Model.MatirialOutword.MatirialOut;
import com.lanretor.Model.MatirialOutword.MatirialOutById;
import com.lanretor.Model.MatirialOutword.MatirialOutword;
import com.lanretor.Model.MatirialOutword.MatirialOutwordAddSuccess;
import com.lanretor.Model.OrderReparation.Order;
import com.lanretor.Model.OrderReparation.OrderAddSuccess;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.Model.RunningNotesAndImages.RunningNoteImageAdd;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImages;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImagesData;
import com.lanretor.Model.Success;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReading;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingAddSuccess;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingById;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingData;
import com.lanretor.Utils.Constant;
import com.lanretor.Utils.LanreTorUtils;
import com.lanretor.Utils.MyDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each request method is independent and keeps no per-call state in the object. Calls can be
 * issued in any order once an instance exists, and several can be in flight at the same time.
 */
public class APIRepository {
    /**
     * Retrofit proxy for ApiService, shared by every instance method. It is assigned in
     * getApiRepository just before the singleton is created, so it is already set by the time any
     * method of this class can run.
     */
    private static ApiService apiService;
    /**
     * The single instance handed out by getApiRepository. It stays null until the first call and
     * is reused after that.
     */
    private static APIRepository apiRepository;

    /**
     * Private, so getApiRepository is the only way to obtain an instance, and every instance is
     * tied to an initialised apiService.
     */
    private APIRepository() {

    }

    /**
     * Builds the ApiService proxy from the shared Retrofit instance and then the repository object
     * on the first call. Later calls return the same object without building anything again.
     */
    public static APIRepository getApiRepository() {
        if (apiRepository == null) {
            // The proxy is created before the repository object exists, so the instance returned
            // below can issue requests right away.
            apiService = RetrofitInstance.getRetrofitInstance().create(ApiService.class);
            apiRepository = new APIRepository();
            return apiRepository;
        }

        return apiRepository;
    }

    /**
     * Fetches the full engineer list. The call is queued with enqueue, so this method returns
     * before the answer arrives. On Android, Retrofit delivers both callback methods on the main
     * thread, which is why they can show toasts directly.
     */
    public void getEngineers(String token, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        // The token travels in a header named "Auth". The calls whose ApiService method takes a
        // query map send it as an "Auth" query value instead.
        headers.put("Auth", token);

        apiService.getEngineers(headers).enqueue(new Callback<Engineeres>() {
            @Override
            public void onResponse(Call<Engineeres> call, Response<Engineeres> response) {
                // On an HTTP error status Retrofit's body() is null, and that null is passed on as
                // the result just like a parsed body. The callback therefore has to check for
                // null, and this holds for every onResponse below that forwards response.body()
                // unchanged.
                resultCallback.onResultCallBack(response.body());

            }

            @Override
            public void onFailure(Call<Engineeres> call, Throwable t) {
                // onFailure runs for network errors and responses that cannot be parsed, not for
                // HTTP error codes. The user gets a fixed toast and the caller is told through
                // onErrorResultCallBack, so it can stop waiting.
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");

            }
        });
    }

    /**
     * Deletes one engineer. The token goes in the header map and the id in a second map, the
     * two-map shape that deleteEngineer on ApiService takes.
     */
    public void deleteEngineer(String token, String Id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        // Kept apart from the header map, so the id travels as a request value and not as a
        // header.
        Map<String, String> querys = new HashMap<>();
        querys.put("id", Id);

        apiService.deleteEngineer(headers, querys).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches the customer list. Unlike the engineer calls, the token goes in the single map that
     * getCustomers on ApiService takes, under the key "Auth".
     */
    public void getCustomers(String token, Context context, ResultCallback resultCallback) {
        Map<String, String> query = new HashMap<>();
        query.put("Auth", token);
        apiService.getCustomers(query).enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches one customer. The callback receives a CustomerById body, or null when the server
     * answers with an error status.
     */
    public void getCustomerById(String token, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> query = new HashMap<>();
        query.put("Auth", token);
        // The token and the customer id go out together as query values, in one map. The engineer
        // lookups keep the token in a separate header map instead.
        query.put("id", id);
        apiService.getCustomerById(query).enqueue(new Callback<CustomerById>() {
            @Override
            public void onResponse(Call<CustomerById> call, Response<CustomerById> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<CustomerById> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches one engineer by id, with the token in the header map and the id in the second map.
     * getEngineerDetail sends both in one map instead and yields an EngineerDetail rather than an
     * EngineerById.
     */
    public void getEngineerById(String token, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        Map<String, String> querys = new HashMap<>();
        querys.put("id", id);

        apiService.getEngineerById(headers, querys).enqueue(new Callback<EngineerById>() {
            @Override
            public void onResponse(Call<EngineerById> call, Response<EngineerById> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<EngineerById> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }


    /**
     * Deletes one customer. The id and the token share a single map, so both keys must be in it.
     * The parameter named Auth is the same token that other methods call token.
     */
    public void deleteCustomer(String Auth, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> MapQuery = new HashMap<>();
        MapQuery.put("id", id);
        MapQuery.put("Auth", Auth);

        apiService.deleteCustomer(MapQuery).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Sends every editable customer field together with the record's id. The keys are the server's
     * own field names, so a renamed key would no longer match the endpoint.
     */
    public void updateCustomer(String token, Context context, CustomerData customer, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);
        // The update calls set this form Content-Type header explicitly; addCustomer and the other
        // add calls send no such header.
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("nome", customer.getNome());
        queryParams.put("cognome", customer.getCognome());
        queryParams.put("indirizzo", customer.getIndirizzo());
        queryParams.put("citta", customer.getCitta());
        queryParams.put("telefono", customer.getTelefono());
        queryParams.put("email", customer.getEmail());
        queryParams.put("commenti", customer.getCommenti());
        queryParams.put("vat", customer.getVat());
        queryParams.put("cf", customer.getCf());
        // id selects the customer to change. addCustomer sends the same nine fields without it,
        // which is how the two requests differ.
        queryParams.put("id", customer.getId());

        apiService.updateCustomer(headers, queryParams).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                // The toast shows the failure's own message. Concatenation keeps the text a String
                // even when getMessage() returns null, in which case it reads "null".
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });

    }

    /**
     * Updates an engineer from four editable fields plus id. These keys differ from the customer
     * keys, so each map must match its own endpoint and the two cannot share a builder.
     */
    public void updateEngineer(String token, EngineersData engineer, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);
        // Same form Content-Type header as updateCustomer; addEngineer leaves it out.
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("name", engineer.getName());
        queryParams.put("email", engineer.getEmail());
        queryParams.put("mobile", engineer.getMobile());
        queryParams.put("address", engineer.getAddress());
        // id picks the engineer to update. It must be set on the EngineersData passed in, or the
        // server receives no id value.
        queryParams.put("id", engineer.getId());

        apiService.updateEngineer(headers, queryParams).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Creates an engineer from name, email, mobile and address. No id is sent, and the answer
     * arrives as an EngineerAddSuccess body.
     */
    public void addEngineer(String token, EngineersData engineersData, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("name", engineersData.getName());
        queryParams.put("email", engineersData.getEmail());
        queryParams.put("mobile", engineersData.getMobile());
        queryParams.put("address", engineersData.getAddress());

        apiService.addEngineer(headers, queryParams).enqueue(new Callback<EngineerAddSuccess>() {
            @Override
            public void onResponse(Call<EngineerAddSuccess> call, Response<EngineerAddSuccess> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<EngineerAddSuccess> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Creates a customer from the nine CustomerData fields. Unlike updateCustomer, it sends
     * neither an id nor a Content-Type header.
     */
    public void addCustomer(String token, Context context, CustomerData customerData, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        Map<String, String> queryparams = new HashMap<>();
        queryparams.put("nome", customerData.getNome());
        queryparams.put("cognome", customerData.getCognome());
        queryparams.put("indirizzo", customerData.getIndirizzo());
        queryparams.put("citta", customerData.getCitta());
        queryparams.put("telefono", customerData.getTelefono());
        queryparams.put("email", customerData.getEmail());
        queryparams.put("commenti", customerData.getCommenti());
        queryparams.put("vat", customerData.getVat());
        queryparams.put("cf", customerData.getCf());

        apiService.addCustomer(headers, queryparams).enqueue(new Callback<CustomerAddSuccess>() {
            @Override
            public void onResponse(Call<CustomerAddSuccess> call, Response<CustomerAddSuccess> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<CustomerAddSuccess> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches engineers in the reduced EngineerNameId form, separate from the full Engineeres list
     * that getEngineers returns.
     */
    public void getEngineerNameAndId(String token, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        apiService.getEngineerNameAndId(headers).enqueue(new Callback<EngineerNameId>() {
            @Override
            public void onResponse(Call<EngineerNameId> call, Response<EngineerNameId> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<EngineerNameId> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches every outward material record. Only the Auth header is sent, with no filter values.
     */
    public void getMatirialOutwords(String token, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        apiService.getMatirialOutwords(headers).enqueue(new Callback<MatirialOut>() {
            @Override
            public void onResponse(Call<MatirialOut> call, Response<MatirialOut> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialOut> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches one outward record, with the token in the header map and the id in the second map.
     */
    public void getMatirialOutwordById(String token, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("id", id);

        apiService.getMatirialOutwordById(headers, queryParams).enqueue(new Callback<MatirialOutById>() {
            @Override
            public void onResponse(Call<MatirialOutById> call, Response<MatirialOutById> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialOutById> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Deletes one outward record by id. The result arrives as a Success body, or null on an error
     * status.
     */
    public void deleteMatirialOutword(String token, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("id", id);

        apiService.deleteMatirialOutword(headers, queryParams).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Creates an outward material record. The engineer is identified here by engineer_id, but
     * updateMatirialOutword sends engineer_name instead. The MatirialOutword passed in therefore
     * needs the id filled for adding and the name filled for updating.
     */
    public void addMatirialOutword(String token, Context context, MatirialOutword outword, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", token);

        Map<String, String> queryparams = new HashMap<>();
        queryparams.put("date", outword.getDate());
        queryparams.put("engineer_id", outword.getEngineerId());
        queryparams.put("material_taken", outword.getMaterialTaken());
        queryparams.put("material_use", outword.getMaterialUse());
        queryparams.put("material_return", outword.getMaterialReturn());
        queryparams.put("id_nominativo", outword.getId_nominativo());
        // added_by and type are fixed strings written here, not read from the model, so every
        // record created through this method carries the same two values.
        queryparams.put("added_by", "0");
        queryparams.put("type", "1");

        apiService.addMatirialOutword(headers, queryparams).enqueue(new Callback<MatirialOutwordAddSuccess>() {
            @Override
            public void onResponse(Call<MatirialOutwordAddSuccess> call, Response<MatirialOutwordAddSuccess> response) {

                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialOutwordAddSuccess> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Updates an existing outward record chosen by getID(). Compared with the add call, it drops
     * id_nominativo, added_by and type and sends engineer_name in place of engineer_id.
     */
    public void updateMatirialOutword(String Auth, Context context, MatirialOutword outword, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        Map<String, String> querys = new HashMap<>();
        querys.put("date", outword.getDate());
        querys.put("engineer_name", outword.getEngineerName());
        querys.put("material_taken", outword.getMaterialTaken());
        querys.put("material_use", outword.getMaterialUse());
        querys.put("material_return", outword.getMaterialReturn());
        querys.put("id", outword.getID());
        apiService.updateMatirialOutword(headers, querys).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches every inward material record, with only the Auth header.
     */
    public void getMatirialInwords(String Auth, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        apiService.getMatirialInwords(headers).enqueue(new Callback<MatirialInword>() {
            @Override
            public void onResponse(Call<MatirialInword> call, Response<MatirialInword> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialInword> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches one inward record, with the token in the header map and the id in the second map.
     */
    public void getMatirialInwordById(String Auth, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, String> querys = new HashMap<>();
        querys.put("id", id);

        apiService.getMatirialInwordById(headers, querys).enqueue(new Callback<MatirialInwordGetById>() {
            @Override
            public void onResponse(Call<MatirialInwordGetById> call, Response<MatirialInwordGetById> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialInwordGetById> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Deletes one inward record by id. It uses the same header and query split as the other
     * material calls.
     */
    public void deleteMatirialInword(String Auth, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);
        Map<String, String> query = new HashMap<>();
        query.put("id", id);
        apiService.deleteMatirialInword(headers, query).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Creates an inward record from the same fields as addMatirialOutword. It sends the same fixed
     * added_by value but no type key at all.
     */
    public void addMatirialInword(String Auth, MatirialInwordData inwordData, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);
        Map<String, String> querys = new HashMap<>();
        querys.put("date", inwordData.getDate());
        querys.put("engineer_id", inwordData.getEngineerId());
        querys.put("material_taken", inwordData.getMaterialTaken());
        querys.put("material_use", inwordData.getMaterialUse());
        querys.put("material_return", inwordData.getMaterialReturn());
        querys.put("id_nominativo", inwordData.getId_nominativo());
        querys.put("added_by", "0");
        apiService.addMatirialInword(headers, querys).enqueue(new Callback<MatirialInwordAddSuccess>() {
            @Override
            public void onResponse(Call<MatirialInwordAddSuccess> call, Response<MatirialInwordAddSuccess> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<MatirialInwordAddSuccess> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });

    }

    /**
     * Updates an inward record chosen by getID(). It sends engineer_name rather than engineer_id,
     * mirroring updateMatirialOutword, with the explicit form Content-Type header.
     */
    public void updateMatirialInword(String Auth, MatirialInwordData inwordData, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        Map<String, String> querys = new HashMap<>();
        querys.put("date", inwordData.getDate());
        querys.put("engineer_name", inwordData.getEngineerName());
        querys.put("material_taken", inwordData.getMaterialTaken());
        querys.put("material_use", inwordData.getMaterialUse());
        querys.put("material_return", inwordData.getMaterialReturn());
        querys.put("id", inwordData.getID());
        apiService.updateMatirialInword(headers, querys).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Loads the customer and category data in one request, with the token in the header map.
     */
    public void getCustomerAndCategoryList(String Auth, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        apiService.getCustomerAndCategory(headers).enqueue(new Callback<InsertOrderCustomer>() {
            @Override
            public void onResponse(Call<InsertOrderCustomer> call, Response<InsertOrderCustomer> response) {
                // This is the only call that passes the inner getData() payload rather than the
                // whole response body, so its callback receives a different type from every other
                // method here. An error status has no body: it is handed on as a failure.
                if (response.body() != null) {
                    resultCallback.onResultCallBack(response.body().getData());
                } else {
                    resultCallback.onErrorResultCallBack("");
                }
            }

            @Override
            public void onFailure(Call<InsertOrderCustomer> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Lists orders. The token goes in the single map that getOrders on ApiService takes, as in
     * getCustomers, and the failure toast reads "Fail" instead of the longer text used elsewhere.
     */
    public void getOrders(String Auth, Context context, ResultCallback resultCallback) {
        Map<String, String> query = new HashMap<>();
        query.put("Auth", Auth);

        apiService.getOrders(query).enqueue(new Callback<Order>() {
            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Order> call, Throwable t) {
                Toast.makeText(context, "Fail", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Creates an order from an OrderReparation. Every key the model can supply is put in the map
     * first, and null values are stripped afterwards. For example, if getSms() and getCodice()
     * return null, the keys sms and codice disappear and the request carries the remaining twenty
     * of the twenty-two keys.
     */
    public void addOrder(String Auth, Context context, OrderReparation orderReparation, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, String> querys = new HashMap<>();
        querys.put("nominativo", orderReparation.getNominativo());
        querys.put("idnominativo", orderReparation.getIDNominativo());

        querys.put("type", orderReparation.getType());
        querys.put("order_by", orderReparation.getOrder_by());
        // service_type and tipo below both take getTipo(), so these two keys always carry the same
        // value.
        querys.put("service_type", orderReparation.getTipo());

        querys.put("categoria", orderReparation.getCategoria());
        querys.put("modello", orderReparation.getModello());
        querys.put("guasto", orderReparation.getGuasto());
        // The three customer_* keys are filled from the engineer getters of the model, so they
        // carry whatever values those getters hold.
        querys.put("customer_contact", orderReparation.getEngineerContact());
        querys.put("customer_email", orderReparation.getEngineerEmail());
        querys.put("customer_address", orderReparation.getEngineerAddress());
        querys.put("engineer_name", orderReparation.getEngineerName());
        querys.put("pezzo", orderReparation.getPezzo());
        querys.put("anticipo", orderReparation.getAnticipo());
        querys.put("prezzo", orderReparation.getPrezzo());
        querys.put("tipo", orderReparation.getTipo());
        querys.put("sms", orderReparation.getSms());
        querys.put("commenti", orderReparation.getCommenti());
        querys.put("status", orderReparation.getStatus());
        querys.put("custom", orderReparation.getCustomField());
        querys.put("send_email", orderReparation.getSendEmail());
        querys.put("codice", orderReparation.getCodice());
        // Retrofit rejects a null value in a field map; fields a form leaves unset are not sent.
        querys.values().removeAll(java.util.Collections.singleton(null));


        apiService.addOrder(headers, querys).enqueue(new Callback<OrderAddSuccess>() {
            @Override
            public void onResponse(Call<OrderAddSuccess> call, Response<OrderAddSuccess> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<OrderAddSuccess> call, Throwable t) {
                // Failures use a Toasty error toast with the exception message, not the plain
                // toast used by the other add calls.
                Toasty.error(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });

    }

    /**
     * This sends a smaller set of fields than addOrder: no idnominativo, type, order_by or
     * customer_* keys. id is the order's own ID, so the chosen order is the one updated.
     */
    public void updateOrder(String Auth, Context context, OrderReparation orderReparation, ResultCallback resultCallback) {
        // Unlike addOrder, this map is sent without null values being stripped. The model passed
        // in therefore needs a value for each of the seventeen keys put below.
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, String> querys = new HashMap<>();
        querys.put("nominativo", orderReparation.getNominativo());
        querys.put("categoria", orderReparation.getCategoria());
        querys.put("modello", orderReparation.getModello());
        querys.put("guasto", orderReparation.getGuasto());
        querys.put("pezzo", orderReparation.getPezzo());
        querys.put("anticipo", orderReparation.getAnticipo());
        querys.put("prezzo", orderReparation.getPrezzo());
        querys.put("engineer_name", orderReparation.getEngineerName());
        querys.put("service_type", orderReparation.getTipo());
        querys.put("sms", orderReparation.getSms());
        querys.put("commenti", orderReparation.getCommenti());
        querys.put("status", orderReparation.getStatus());
        querys.put("custom", orderReparation.getCustomField());
        querys.put("codice", orderReparation.getCodice());
        querys.put("send_email", orderReparation.getSendEmail());
        // As in addOrder, tipo and service_type are both read from getTipo().
        querys.put("tipo", orderReparation.getTipo());
        querys.put("id", orderReparation.getID());
        apiService.updateOrder(headers, querys).enqueue(new Callback<OrderAddSuccess>() {
            @Override
            public void onResponse(Call<OrderAddSuccess> call, Response<OrderAddSuccess> response) {

                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<OrderAddSuccess> call, Throwable t) {
                // The toast shows the exception message; the callback is not called on this path.
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes one order. The id and the token share a single map, as in deleteCustomer.
     */
    public void deleteOrder(String Auth, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("Auth", Auth);

        apiService.deleteOrder(map).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches every vehicle meter reading. On failure only a toast is shown.
     */
    public void getVehicalMeterReadings(String Auth, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        apiService.getVehicalMeterReadings(headers).enqueue(new Callback<VehicalMeterReading>() {
            @Override
            public void onResponse(Call<VehicalMeterReading> call, Response<VehicalMeterReading> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<VehicalMeterReading> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Fetches one meter reading. The key is "ID" in upper case here and in the update and delete
     * calls, while other entities use "id". Map keys are case-sensitive, so the two spellings
     * cannot be swapped.
     */
    public void getVehicalMeterReadingById(String Auth, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, String> query = new HashMap<>();
        query.put("ID", id);

        apiService.getVehicalById(headers, query).enqueue(new Callback<VehicalMeterReadingById>() {
            @Override
            public void onResponse(Call<VehicalMeterReadingById> call, Response<VehicalMeterReadingById> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<VehicalMeterReadingById> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates a meter reading from the five VehicalMeterReadingData fields. use_in_km and
     * service_date are sent as the strings the model holds, with no parsing or formatting here.
     */
    public void addVehicalMeterReading(String Auth, Context context, VehicalMeterReadingData meterReading, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, String> query = new HashMap<>();
        query.put("vehicle_name", meterReading.getVehicleName());
        query.put("vehicle_num", meterReading.getVehicle_num());
        query.put("use_in_km", meterReading.getUseInKm());
        query.put("engineer_name", meterReading.getEngineerName());
        query.put("service_date", meterReading.getServiceDate());
        apiService.addVehicalMeterReading(headers, query).enqueue(new Callback<VehicalMeterReadingAddSuccess>() {
            @Override
            public void onResponse(Call<VehicalMeterReadingAddSuccess> call, Response<VehicalMeterReadingAddSuccess> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<VehicalMeterReadingAddSuccess> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same five fields as addVehicalMeterReading plus ID, with the explicit form
     * Content-Type header the other update calls use.
     */
    public void updateVehicalMeterReading(String Auth, Context context, VehicalMeterReadingData meterReading, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        Map<String, String> query = new HashMap<>();
        query.put("vehicle_name", meterReading.getVehicleName());
        query.put("vehicle_num", meterReading.getVehicle_num());
        query.put("use_in_km", meterReading.getUseInKm());
        query.put("engineer_name", meterReading.getEngineerName());
        query.put("service_date", meterReading.getServiceDate());
        // ID picks the reading to change and uses the same upper-case key as the lookup and delete
        // calls.
        query.put("ID", meterReading.getID());
        apiService.updateVehicalMeterReading(headers, query).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes one meter reading, sending its id under the upper-case "ID" key.
     */
    public void deleteVehicalMeterReading(String Auth, String id, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);
        Map<String, String> query = new HashMap<>();
        query.put("ID", id);
        apiService.deleteVehicalMeterReading(headers, query).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads a note together with its image as a multipart request. data.getPath() must be
     * non-null here, because constructing a File from a null path throws a NullPointerException.
     */
    public void addRunningNotesAndImage(String Auth, RunningNotesImagesData data, Context context, ResultCallback resultCallback) {
        File file = new File(data.getPath());
        // A RequestBody built from a File is read when OkHttp writes the request, not at this
        // point. The file must therefore still exist when the queued call actually runs.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image part is named img_name, and the file's own name is sent as the uploaded file
        // name, for example photo.jpg for a path ending in that name.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("img_name", file.getName(), requestFile);
        // Each text field becomes its own text/plain part, so the server receives it as an
        // ordinary form value next to the file.
        final RequestBody addedBy = MultipartBody.create(MediaType.parse("text/plain"), data.getAddedBy());
        final RequestBody date = MultipartBody.create(MediaType.parse("text/plain"), data.getDate());
        final RequestBody engineerId = MultipartBody.create(MediaType.parse("text/plain"), data.getEngineerId());
        final RequestBody description = MultipartBody.create(MediaType.parse("text/plain"), data.getDescription());

        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        // The token stays a header, while the note fields go in a map keyed by part name and are
        // sent as named parts beside the file part.
        Map<String, RequestBody> querys = new HashMap<>();
        querys.put("added_by", addedBy);
        querys.put("date", date);
        querys.put("engineer_id", engineerId);
        querys.put("description", description);
        apiService.addRunningNotesImage(headers, querys, body).enqueue(new Callback<RunningNoteImageAdd>() {
            @Override
            public void onResponse(Call<RunningNoteImageAdd> call, Response<RunningNoteImageAdd> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<RunningNoteImageAdd> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * This re-sends the note fields and the image, when one was picked, for an existing note,
     * identified by data.getId().
     */
    public void updateRunningNotesAndImage(String Auth, RunningNotesImagesData data, Context context, ResultCallback resultCallback) {
        // Without a newly picked image (null path) no image part is sent and the note keeps its own.
        File file = data.getPath() == null ? null : new File(data.getPath());
        final RequestBody requestFile = file == null ? null : RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // When no image was picked, requestFile and body are both null, so nothing is built from a
        // missing file.
        final MultipartBody.Part body = file == null ? null : MultipartBody.Part.createFormData("img_name", file.getName(), requestFile);
        final RequestBody addedBy = MultipartBody.create(MediaType.parse("text/plain"), data.getAddedBy());
        final RequestBody date = MultipartBody.create(MediaType.parse("text/plain"), data.getDate());
        final RequestBody engineerId = MultipartBody.create(MediaType.parse("text/plain"), data.getEngineerId());
        final RequestBody description = MultipartBody.create(MediaType.parse("text/plain"), data.getDescription());
        // The id part, taken from data.getId(), is the only field this request adds beyond those
        // of addRunningNotesAndImage. Both requests go through the same addRunningNotesImage
        // endpoint method.
        final RequestBody id = MultipartBody.create(MediaType.parse("text/plain"), data.getId());
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, RequestBody> querys = new HashMap<>();
        querys.put("added_by", addedBy);
        querys.put("date", date);
        querys.put("engineer_id", engineerId);
        querys.put("description", description);
        querys.put("id", id);
        apiService.addRunningNotesImage(headers, querys, body).enqueue(new Callback<RunningNoteImageAdd>() {
            @Override
            public void onResponse(Call<RunningNoteImageAdd> call, Response<RunningNoteImageAdd> response) {
                // The result uses the two-argument form of onResultCallBack with the value 100,
                // while addRunningNotesAndImage uses the one-argument form. A callback that
                // receives both kinds of result sees the extra value only for this update.
                resultCallback.onResultCallBack(response.body(), 100);
            }

            @Override
            public void onFailure(Call<RunningNoteImageAdd> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches every running note with its image data, with only the Auth header.
     */
    public void getRunningNotesAndImages(String Auth, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        apiService.getRunningNotesAndImages(headers).enqueue(new Callback<RunningNotesImages>() {
            @Override
            public void onResponse(Call<RunningNotesImages> call, Response<RunningNotesImages> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<RunningNotesImages> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * The parameter order puts context first here, unlike the other methods that take a token and
     * an id, so callers must not pass arguments by habit.
     */
    public void deleteRunnningNotes(Context context, String Auth, String id, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, String> querys = new HashMap<>();
        querys.put("id", id);
        apiService.deleteRunningNotes(headers, querys).enqueue(new Callback<Success>() {
            @Override
            public void onResponse(Call<Success> call, Response<Success> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Success> call, Throwable t) {
                // The failure toast shows the exception message, and the caller is also notified
                // through onErrorResultCallBack.
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Fetches the revenue figures as a FinanceNetGross body. On failure only a toast is shown.
     */
    public void getGrossRevenue(String Auth, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        apiService.getGrossRevenue(headers).enqueue(new Callback<FinanceNetGross>() {
            @Override
            public void onResponse(Call<FinanceNetGross> call, Response<FinanceNetGross> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<FinanceNetGross> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches chart data as a Finance body without a year filter. getBarEntriesByYear returns the
     * same type for a single year.
     */
    public void getBarEntries(String Auth, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        apiService.getBarEntries(headers).enqueue(new Callback<Finance>() {
            @Override
            public void onResponse(Call<Finance> call, Response<Finance> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Finance> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches the same Finance data for one year. The year is sent exactly as given, for example
     * "2023", in the second map.
     */
    public void getBarEntriesByYear(String Auth, String year, Context context, ResultCallback resultCallback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", Auth);

        Map<String, String> querys = new HashMap<>();
        querys.put("year", year);

        apiService.getBarEntriesByYear(headers, querys).enqueue(new Callback<Finance>() {
            @Override
            public void onResponse(Call<Finance> call, Response<Finance> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<Finance> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches one engineer's detail record as an EngineerDetail body, a different type from the
     * EngineerById returned by getEngineerById.
     */
    public void getEngineerDetail(String Auth, String EngineerId, Context context, ResultCallback resultCallback) {
        Map<String, String> query = new HashMap<>();
        query.put("Auth", Auth);
        // As in getCustomerById, the token and the engineer id travel together as query values.
        query.put("id", EngineerId);
        apiService.getEngineerDetailById(query).enqueue(new Callback<EngineerDetail>() {
            @Override
            public void onResponse(Call<EngineerDetail> call, Response<EngineerDetail> response) {
                resultCallback.onResultCallBack(response.body());
            }

            @Override
            public void onFailure(Call<EngineerDetail> call, Throwable t) {
                Toast.makeText(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                resultCallback.onErrorResultCallBack("");
            }
        });
    }

    /**
     * Logs in with email and password. On success it stores the returned token and admin_user
     * value and swaps the current screen for the dashboard. context must be an Activity: it hosts
     * the progress dialog and is cast to Activity to start the dashboard and finish itself.
     */
    public void checkLogin(String email, String password, Context context) {
        // The dialog is shown before the request starts. It is dismissed in onNext for the
        // "Success" and "Failed" statuses and in onError.
        ProgressDialog progressDialog = MyDialog.showProgress(context);
        progressDialog.show();
        Map<String, String> data = new HashMap<>();
        data.put("email", email);
        // The credentials go in a single map, with no token, since none exists before login.
        data.put("password", password);
        try {
            // subscribeOn(Schedulers.io()) runs the request off the main thread, and
            // observeOn(mainThread) brings the result back. The toasts, preference writes and
            // activity start in onNext and onError therefore run on the UI thread. The surrounding
            // try only catches exceptions thrown while the subscription is being set up; request
            // errors arrive in onError instead.
            apiService.login(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Login>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The Disposable is not kept, so nothing here can cancel the request once it
                    // has started.
                    Log.d("", "------------");
                }

                @Override
                public void onNext(Login login) {

                    // The status is matched against the exact strings "Success" and "Failed", with
                    // case significant.
                    if (login.getStatus().equals("Success")) {

                        if (progressDialog.isShowing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toasty.success(context, login.getMessage(), Toast.LENGTH_SHORT).show();
                        // Both values are written to shared preferences, so they remain available
                        // after this screen is closed.
                        LanreTorUtils.getInstance().saveToSharedPreference(context, Constant.TOKEN, login.getToken());
                        LanreTorUtils.getInstance().saveToSharedPreference(context, Constant.ADMIN_USER, login.getData().getAdmin_user());

                        // Starting the dashboard and then finishing this activity takes the login
                        // screen off the back stack, so Back from the dashboard does not return to
                        // it.
                        Intent dashboard = new Intent(context, DashboardActivity.class);
                        ((Activity) context).startActivity(dashboard);
                        ((Activity) context).finish();

                    } else if (login.getStatus().equals("Failed")) {
                        if (progressDialog.isShowing() && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The server's own message is shown, so the wording of a rejected login
                        // comes from the response, not from this code.
                        Toasty.error(context, login.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // onError receives network and parse errors from the stream. The dialog is
                    // dismissed and a fixed error toast is shown.
                    if (progressDialog.isShowing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toasty.error(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }

                // Nothing needs doing here, because all handling happens in onNext for the single
                // Login value.
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Shown only when building the subscription itself throws; the progress dialog is left
            // as it is on this path.
            Toasty.error(context, "Somthing went wrong", Toast.LENGTH_SHORT).show();
        }
    }


}
