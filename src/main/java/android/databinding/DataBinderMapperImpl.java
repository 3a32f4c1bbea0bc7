/*
 * Maps layout resource ids and view tags to the generated binding classes for each layout of the
 * app, and maps numeric binding ids back to their variable names. A caller holding a root view and
 * its layout id calls getDataBinder, which checks the view's tag against the one string expected
 * for that layout and constructs the matching class from the com.lanretor.databinding package.
 * getLayoutId goes the other way, turning a tag string into a layout id through a map that a
 * nested holder class builds once. convertBrIdToString reads a second holder's table of variable
 * names. The tag strings in the switch and in the layout map must match exactly for a tag to lead
 * back to the same binding.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.lanretor.R;

import java.util.HashMap;

/**
 * Holds no instance state; every lookup goes through the switch or the two static tables, so one
 * instance can serve any number of calls. It extends DataBinderMapper and overrides four methods.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and does no set-up; the lookup tables are filled by their holder classes'
   * static blocks, not here.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns the binding for one root view by switching on layoutId and then confirming the view's
   * tag. Each case block ends in a return or a throw, so no case falls through into the next. A
   * view with no tag throws RuntimeException, and a tag other than the expected string throws
   * IllegalArgumentException naming the received tag. A layoutId that matches no case returns
   * null. For example, layoutId R.layout.activity_login with a view tagged
   * "layout/activity_login_0" yields a new ActivityLoginBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels must be compile-time constants, so each R.layout field used here has to be a
    // constant int; the case is chosen by the integer id alone.
    switch(layoutId) {
      case  R.layout.activity_customer_detail: {
        // The tag is read as Object because a view's tag can hold any value; only its equality to
        // the expected string is tested below.
        final Object tag = view.getTag();
        // Checked before the string test so that a missing tag gets its own message; otherwise the
        // equals call below would just return false and report it as an invalid tag.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal rather than on the tag, so a tag of a non-String type
        // compares false and leads to the IllegalArgumentException below.
        if("layout/activity_customer_detail_0".equals(tag)) {
          // The binding is built from the same component and view the caller passed; nothing is
          // cached, so each call returns a new object.
          return new com.lanretor.databinding.ActivityCustomerDetailBinding(bindingComponent, view);
        }
        // Reached when a tag is present but differs. For example, a view tagged
        // "layout/activity_customers_0" passed with R.layout.activity_customer_detail lands here,
        // since each case accepts only its own tag.
        throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_customers: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_customers_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityCustomersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customers is invalid. Received: " + tag);
      }
      case  R.layout.activity_engineers: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_engineers_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityEngineersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineers is invalid. Received: " + tag);
      }
      case  R.layout.activity_engineers_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_engineers_detail_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityEngineersDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_engineers_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_finance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_finance_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityFinanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_finance is invalid. Received: " + tag);
      }
      case  R.layout.activity_insert_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_insert_order_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityInsertOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_insert_order is invalid. Received: " + tag);
      }
      case  R.layout.activity_insert_order_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_insert_order_new_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityInsertOrderNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_insert_order_new is invalid. Received: " + tag);
      }
      case  R.layout.activity_location_tracking: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_location_tracking_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityLocationTrackingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_tracking is invalid. Received: " + tag);
      }
      // Same shape as every case: the id selects the block, and the tag, which is "layout/" plus
      // the layout name plus "_0", must match before the binding is made.
      case  R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_login_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  R.layout.activity_material_inword_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_material_inword_detail_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityMaterialInwordDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_inword_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_material_outword_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_material_outword_detail_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityMaterialOutwordDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_outword_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_matirial_inword: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_matirial_inword_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityMatirialInwordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_matirial_inword is invalid. Received: " + tag);
      }
      case  R.layout.activity_matirial_outword: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_matirial_outword_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityMatirialOutwordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_matirial_outword is invalid. Received: " + tag);
      }
      case  R.layout.activity_order_and_reparations: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_order_and_reparations_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityOrderAndReparationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_and_reparations is invalid. Received: " + tag);
      }
      case  R.layout.activity_order_reparation_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_order_reparation_detail_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityOrderReparationDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_reparation_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_report_dashboard: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_report_dashboard_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityReportDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_dashboard is invalid. Received: " + tag);
      }
      case  R.layout.activity_running_note_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_running_note_image_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityRunningNoteImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_running_note_image is invalid. Received: " + tag);
      }
      case  R.layout.activity_running_notes_and_capture_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_running_notes_and_capture_detail_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityRunningNotesAndCaptureDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_running_notes_and_capture_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_settings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_settings_0".equals(tag)) {
          return new com.lanretor.databinding.ActivitySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  R.layout.activity_vehical_meter_reading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_vehical_meter_reading_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityVehicalMeterReadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehical_meter_reading is invalid. Received: " + tag);
      }
      case  R.layout.activity_vehical_meter_reading_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_vehical_meter_reading_detail_0".equals(tag)) {
          return new com.lanretor.databinding.ActivityVehicalMeterReadingDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehical_meter_reading_detail is invalid. Received: " + tag);
      }
      case  R.layout.add_customer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/add_customer_0".equals(tag)) {
          return new com.lanretor.databinding.AddCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_customer is invalid. Received: " + tag);
      }
      case  R.layout.add_engineer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/add_engineer_0".equals(tag)) {
          return new com.lanretor.databinding.AddEngineerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_engineer is invalid. Received: " + tag);
      }
      // Item layouts pass the same checks as screen layouts; a view for matirialinwoard_item must
      // still carry the tag "layout/matirialinwoard_item_0" or construction fails.
      case  R.layout.matirialinwoard_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/matirialinwoard_item_0".equals(tag)) {
          return new com.lanretor.databinding.MatirialinwoardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matirialinwoard_item is invalid. Received: " + tag);
      }
      case  R.layout.matirialoutword_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/matirialoutword_item_0".equals(tag)) {
          return new com.lanretor.databinding.MatirialoutwordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for matirialoutword_item is invalid. Received: " + tag);
      }
      case  R.layout.order_reparation_bottom_recycle: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/order_reparation_bottom_recycle_0".equals(tag)) {
          return new com.lanretor.databinding.OrderReparationBottomRecycleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_reparation_bottom_recycle is invalid. Received: " + tag);
      }
      case  R.layout.order_reparation_top_recycle: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/order_reparation_top_recycle_0".equals(tag)) {
          return new com.lanretor.databinding.OrderReparationTopRecycleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_reparation_top_recycle is invalid. Received: " + tag);
      }
      // Trace: getLayoutId("layout/topbar_0") returns R.layout.topbar, and passing that id back
      // here with the same view builds a TopbarBinding, which is the round trip the two lookups
      // support.
      case  R.layout.topbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/topbar_0".equals(tag)) {
          return new com.lanretor.databinding.TopbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topbar is invalid. Received: " + tag);
      }
      case  R.layout.vehical_meter_reading_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/vehical_meter_reading_item_0".equals(tag)) {
          return new com.lanretor.databinding.VehicalMeterReadingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vehical_meter_reading_item is invalid. Received: " + tag);
      }
      case  R.layout.customer_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/customer_item_0".equals(tag)) {
          return new com.lanretor.databinding.CustomerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_item is invalid. Received: " + tag);
      }
      case  R.layout.edit_customer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/edit_customer_0".equals(tag)) {
          return new com.lanretor.databinding.EditCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_customer is invalid. Received: " + tag);
      }
      // The class built for edit_engineer is com.lanretor.databinding.EditEngineer, so any rename
      // of that class must be mirrored on this line.
      case  R.layout.edit_engineer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/edit_engineer_0".equals(tag)) {
          return new com.lanretor.databinding.EditEngineer(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_engineer is invalid. Received: " + tag);
      }
      case  R.layout.engineers_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/engineers_item_0".equals(tag)) {
          return new com.lanretor.databinding.EngineersItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for engineers_item is invalid. Received: " + tag);
      }
      // Last case in the switch; a new layout needs a block of the same shape here plus an entry
      // in InnerLayoutIdLookup with the identical tag string.
      case  R.layout.fragment_order_reparation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_order_reparation_0".equals(tag)) {
          return new com.lanretor.databinding.FragmentOrderReparationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_reparation is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases; callers receive null rather than an
    // exception and must check the result.
    return null;
  }

  /**
   * Returns null whatever views array or layoutId is passed, so a caller using the array form gets
   * no binding and must handle null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No layout in this module is bound from several root views.
    return null;
  }

  /**
   * Turns a tag string back into a layout id and returns 0 both for a null tag and for a tag
   * absent from the map, so 0 means no known layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and simply return null, but this early return keeps null
    // away from the map and gives the same result of 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before the conditional unboxes tmpVal, because unboxing a null
    // Integer throws NullPointerException. Example: "layout/topbar_0" yields R.layout.topbar,
    // while "layout/topbar_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a numeric binding id from InnerBrLookup; for example, 26 gives
   * "name" and 36 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 36 comes
    // back as null. Reading sKeys here is what first runs InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block runs once, the first time sKeys is read; within this class
   * only convertBrIdToString reads it, so the table is built on that method's first call.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keys the names by int without boxing; the constructor argument is only a
     * starting capacity, and the array grows as entries are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 maps to "_all"; the remaining entries use consecutive ids from 1 to 36 and are listed
      // in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomViewModel");
      sKeys.put(2, "cf");
      sKeys.put(3, "citta");
      sKeys.put(4, "codice");
      sKeys.put(5, "cognome");
      sKeys.put(6, "commenti");
      sKeys.put(7, "data");
      sKeys.put(8, "dataApertura");
      sKeys.put(9, "date");
      sKeys.put(10, "email");
      sKeys.put(11, "engineerName");
      sKeys.put(12, "guasto");
      sKeys.put(13, "handler");
      sKeys.put(14, "icon");
      sKeys.put(15, "id");
      sKeys.put(16, "indirizzo");
      sKeys.put(17, "insertOrderModel");
      sKeys.put(18, "loginview");
      sKeys.put(19, "loginviewmodel");
      sKeys.put(20, "manager");
      sKeys.put(21, "matirialReturn");
      sKeys.put(22, "matirialTaken");
      sKeys.put(23, "matirialUse");
      sKeys.put(24, "model");
      sKeys.put(25, "modello");
      sKeys.put(26, "name");
      sKeys.put(27, "nome");
      sKeys.put(28, "nominativo");
      sKeys.put(29, "orderReparation");
      sKeys.put(30, "status");
      sKeys.put(31, "telefono");
      sKeys.put(32, "tipo");
      sKeys.put(33, "topViewModel");
      sKeys.put(34, "vat");
      sKeys.put(35, "view");
      // The highest id is 36; a new variable needs an unused id, since put on an existing key
      // replaces the name already stored there.
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Holder for the map from tag to layout id; like InnerBrLookup, it is filled on first access,
   * which here comes from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are boxed layout ids; the constructor argument is a
     * starting capacity, and HashMap resizes as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key repeats, character for character, the tag tested in the matching getDataBinder
      // case, so getLayoutId and getDataBinder agree on which layout a tag names.
      sKeys.put("layout/activity_customer_detail_0", com.lanretor.R.layout.activity_customer_detail);
      sKeys.put("layout/activity_customers_0", com.lanretor.R.layout.activity_customers);
      sKeys.put("layout/activity_engineers_0", com.lanretor.R.layout.activity_engineers);
      sKeys.put("layout/activity_engineers_detail_0", com.lanretor.R.layout.activity_engineers_detail);
      sKeys.put("layout/activity_finance_0", com.lanretor.R.layout.activity_finance);
      sKeys.put("layout/activity_insert_order_0", com.lanretor.R.layout.activity_insert_order);
      sKeys.put("layout/activity_insert_order_new_0", com.lanretor.R.layout.activity_insert_order_new);
      sKeys.put("layout/activity_location_tracking_0", com.lanretor.R.layout.activity_location_tracking);
      sKeys.put("layout/activity_login_0", com.lanretor.R.layout.activity_login);
      sKeys.put("layout/activity_material_inword_detail_0", com.lanretor.R.layout.activity_material_inword_detail);
      sKeys.put("layout/activity_material_outword_detail_0", com.lanretor.R.layout.activity_material_outword_detail);
      sKeys.put("layout/activity_matirial_inword_0", com.lanretor.R.layout.activity_matirial_inword);
      sKeys.put("layout/activity_matirial_outword_0", com.lanretor.R.layout.activity_matirial_outword);
      sKeys.put("layout/activity_order_and_reparations_0", com.lanretor.R.layout.activity_order_and_reparations);
      sKeys.put("layout/activity_order_reparation_detail_0", com.lanretor.R.layout.activity_order_reparation_detail);
      sKeys.put("layout/activity_report_dashboard_0", com.lanretor.R.layout.activity_report_dashboard);
      sKeys.put("layout/activity_running_note_image_0", com.lanretor.R.layout.activity_running_note_image);
      sKeys.put("layout/activity_running_notes_and_capture_detail_0", com.lanretor.R.layout.activity_running_notes_and_capture_detail);
      sKeys.put("layout/activity_settings_0", com.lanretor.R.layout.activity_settings);
      sKeys.put("layout/activity_vehical_meter_reading_0", com.lanretor.R.layout.activity_vehical_meter_reading);
      sKeys.put("layout/activity_vehical_meter_reading_detail_0", com.lanretor.R.layout.activity_vehical_meter_reading_detail);
      sKeys.put("layout/add_customer_0", com.lanretor.R.layout.add_customer);
      sKeys.put("layout/add_engineer_0", com.lanretor.R.layout.add_engineer);
      sKeys.put("layout/matirialinwoard_item_0", com.lanretor.R.layout.matirialinwoard_item);
      sKeys.put("layout/matirialoutword_item_0", com.lanretor.R.layout.matirialoutword_item);
      sKeys.put("layout/order_reparation_bottom_recycle_0", com.lanretor.R.layout.order_reparation_bottom_recycle);
      sKeys.put("layout/order_reparation_top_recycle_0", com.lanretor.R.layout.order_reparation_top_recycle);
      sKeys.put("layout/topbar_0", com.lanretor.R.layout.topbar);
      sKeys.put("layout/vehical_meter_reading_item_0", com.lanretor.R.layout.vehical_meter_reading_item);
      sKeys.put("layout/customer_item_0", com.lanretor.R.layout.customer_item);
      sKeys.put("layout/edit_customer_0", com.lanretor.R.layout.edit_customer);
      sKeys.put("layout/edit_engineer_0", com.lanretor.R.layout.edit_engineer);
      sKeys.put("layout/engineers_item_0", com.lanretor.R.layout.engineers_item);
      // A duplicate key would replace the earlier entry, because HashMap.put overwrites it, so
      // each tag must stay unique to keep its own layout id.
      sKeys.put("layout/fragment_order_reparation_0", com.lanretor.R.layout.fragment_order_reparation);
    }
  }
}
