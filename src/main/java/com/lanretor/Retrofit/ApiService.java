/*
 * Declares the HTTP endpoints that Retrofit turns into calls. Retrofit builds the implementation
 * from these annotations and resolves each relative path against the base URL of its instance.
 * Most resources follow one pattern: a plural path lists records, and the singular path reads,
 * adds, updates or deletes one record. Writes are sent as form fields, and reads and deletes by id
 * as query parameters. Login alone returns an RxJava Observable, which needs an RxJava 2 call
 * adapter on the Retrofit builder. The other methods return Call objects that do nothing until
 * execute or enqueue is called, and bodies are decoded into the model types named in each
 * signature by the registered converter.
 */
package com.lanretor.Retrofit;

import com.lanretor.Model.Customer.Customer;
import com.lanretor.Model.Customer.CustomerAddSuccess;
import com.lanretor.Model.Customer.CustomerById;
import com.lanretor.Model.Engineers.EngineerAddSuccess;
import com.lanretor.Model.Engineers.EngineerById;
import com.lanretor.Model.Engineers.Engineeres;
import com.lanretor.Model.EngineersNameIdAndDetail.Detail.EngineerDetail;
import com.lanretor.Model.EngineersNameIdAndDetail.NameId.EngineerNameId;
import com.lanretor.Model.Finance.Finance;
import com.lanretor.Model.Finance.FinanceNetGross;
import com.lanretor.Model.InsertOrder.InsertOrderCustomer;
import com.lanretor.Model.Login.Login;
import com.lanretor.Model.MatirialInword.MatirialInword;
import com.lanretor.Model.MatirialInword.MatirialInwordAddSuccess;
import com.lanretor.Model.MatirialInword.MatirialInwordGetById;
import com.lanretor.Model.MatirialOutword.MatirialOut;
import com.lanretor.Model.MatirialOutword.MatirialOutById;
import com.lanretor.Model.MatirialOutword.MatirialOutwordAddSuccess;
import com.lanretor.Model.OrderReparation.Order;
import com.lanretor.Model.OrderReparation.OrderAddSuccess;
import com.lanretor.Model.RunningNotesAndImages.RunningNoteImageAdd;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImages;
import com.lanretor.Model.Success;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReading;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingAddSuccess;
import com.lanretor.Model.VehicalMeterReading.VehicalMeterReadingById;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * FieldMap entries become the url-encoded form body. Retrofit rejects a null key or value in
     * the map with IllegalArgumentException when the request is built.
     */
    @POST("api/login/login")
    @FormUrlEncoded
    Observable<Login> login(@FieldMap Map<String, String> dataPass);



    /**
     * Sends only query parameters and takes no header map. getCustomerById, deleteCustomer,
     * getOrders, deleteOrder and getEngineerDetailById do the same, so they carry no per-call
     * headers.
     */
    @GET("api/customer/customers")
    Call<Customer> getCustomers(@QueryMap Map<String, String> dataPass);

    @POST("api/customer/customer")
    @FormUrlEncoded
    Call<CustomerAddSuccess> addCustomer(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @GET("api/customer/customer")
    Call<CustomerById> getCustomerById(@QueryMap Map<String, String> dataPass);

    @PUT("api/customer/customer")
    @FormUrlEncoded
    Call<Success> updateCustomer(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @DELETE("api/customer/customer")
    Call<Success> deleteCustomer(@QueryMap Map<String, String> dataPass);




    /**
     * HeaderMap adds each entry as a request header on this call only. The list endpoints take
     * nothing besides headers.
     */
    @GET("api/engineer/engineers")
    Call<Engineeres> getEngineers(@HeaderMap Map<String, String> header);

    @POST("api/engineer/engineer")
    @FormUrlEncoded
    Call<EngineerAddSuccess> addEngineer(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @GET("api/engineer/engineer")
    Call<EngineerById> getEngineerById(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);

    @PUT("api/engineer/engineer")
    @FormUrlEncoded
    Call<Success> updateEngineer(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @DELETE("api/engineer/engineer")
    Call<Success> deleteEngineer(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);



    @POST("api/order/order")
    @FormUrlEncoded
    Call<OrderAddSuccess> addOrder(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @GET("api/order/orders")
    Call<Order> getOrders(@QueryMap Map<String, String> dataPass);

    /**
     * Returns OrderAddSuccess, the same body type as addOrder, whereas the other update methods
     * return Success.
     */
    @PUT("api/order/order")
    @FormUrlEncoded
    Call<OrderAddSuccess> updateOrder(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @DELETE("api/order/order")
    Call<Success> deleteOrder(@QueryMap Map<String, String> dataPass);


    @GET("api/custom/engineer_name")
    Call<EngineerNameId> getEngineerNameAndId(@HeaderMap Map<String, String> header);

    /**
     * Uses the same GET path as getCustomerById and differs only in decoding the body into
     * EngineerDetail.
     */
    @GET("api/customer/customer")
    Call<EngineerDetail> getEngineerDetailById(@QueryMap Map<String, String> dataPass);

    @GET("api/customer/customers_name")
    Call<InsertOrderCustomer> getCustomerAndCategory(@HeaderMap Map<String, String> header);



    @GET("api/materialOutword/material_outwords")
    Call<MatirialOut> getMatirialOutwords(@HeaderMap Map<String, String> header);

    /**
     * Reads one outward record. The QueryMap entries are URL-encoded and appended to the path in
     * the map's iteration order.
     */
    @GET("api/materialOutword/material_outword")
    Call<MatirialOutById> getMatirialOutwordById(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);

    @POST("api/materialOutword/material_outword")
    @FormUrlEncoded
    Call<MatirialOutwordAddSuccess> addMatirialOutword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @PUT("api/materialOutword/material_outword")
    @FormUrlEncoded
    Call<Success> updateMatirialOutword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @DELETE("api/materialOutword/material_outword")
    Call<Success> deleteMatirialOutword(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);



    @GET("api/materialInword/material_inwords")
    Call<MatirialInword> getMatirialInwords(@HeaderMap Map<String, String> header);

    @GET("api/materialInword/material_inword")
    Call<MatirialInwordGetById> getMatirialInwordById(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);

    @POST("api/materialInword/material_inword")
    @FormUrlEncoded
    Call<MatirialInwordAddSuccess> addMatirialInword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @PUT("api/materialInword/material_inword")
    @FormUrlEncoded
    Call<Success> updateMatirialInword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @DELETE("api/materialInword/material_inword")
    Call<Success> deleteMatirialInword(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);




    @GET("api/imageUpload/images")
    Call<RunningNotesImages> getRunningNotesAndImages( @HeaderMap Map<String, String> header);

    @Multipart
    @POST("api/imageUpload/image")
    Call<RunningNoteImageAdd> addRunningNotesImage(@HeaderMap Map<String, String> header, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part multiPartFile);

    /**
     * Uses the same part layout as addRunningNotesImage but is posted to a separate update path
     * rather than sent with PUT.
     */
    @Multipart
    @POST("api/imageUpload/image_update")
    Call<RunningNoteImageAdd> updateRunningNotesImage(@HeaderMap Map<String, String> header, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part multiPartFile);

    /**
     * These DELETE requests have no body, so the identifiers travel in the query string.
     */
    @DELETE("api/imageUpload/image")
    Call<Success> deleteRunningNotes(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);


    @GET("api/vehicle/vehicle")
    Call<VehicalMeterReadingById> getVehicalById(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);

    @GET("api/vehicle/vehicles")
    Call<VehicalMeterReading> getVehicalMeterReadings(@HeaderMap Map<String, String> header);

    @POST("api/vehicle/vehicle")
    @FormUrlEncoded
    Call<VehicalMeterReadingAddSuccess> addVehicalMeterReading(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @PUT("api/vehicle/vehicle")
    @FormUrlEncoded
    Call<Success> updateVehicalMeterReading(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> dataPass);

    @DELETE("api/vehicle/vehicle")
    Call<Success> deleteVehicalMeterReading(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);



    /**
     * getBarEntries and getBarEntriesByYear share one path and response type. The second only
     * appends its query map to the URL.
     */
    @GET("api/finance/finance")
    Call<Finance> getBarEntries(@HeaderMap Map<String, String> header);
    @GET("api/finance/finance")
    Call<Finance> getBarEntriesByYear(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> dataPass);
    /**
     * Uses the plural path and decodes the body into FinanceNetGross instead of Finance.
     */
    @GET("api/finance/finances")
    Call<FinanceNetGross> getGrossRevenue(@HeaderMap Map<String, String> header);



}
