/*
 * Retrofit declarations for customer account endpoints: account status, email check, password
 * reset and change, profile update and account creation, physical card handling, order history,
 * login change and the address book. Each call takes its Authorization header from the caller, and
 * many answer with Call<Void>, so their outcome is the HTTP status alone.
 */
package fr.elvafen.leduff.network.service;

import fr.elvafen.leduff.mvp.model.BackendResponse;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddress;
import fr.elvafen.leduff.mvp.model.CustomerAddress.CustomerAddresses;
import fr.elvafen.leduff.mvp.model.History;
import fr.elvafen.leduff.mvp.model.StatusBody;
import fr.elvafen.leduff.mvp.model.UpdateCustomer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Client.
 */
public interface ClientService {

    /**
     * Account status.
     */
    @POST("/ws/v2/delarte/app/customers/accountstatus")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<BackendResponse> accountStatus(@Header("Authorization") final String auth,
            @Query("userId") final String id, @Body final StatusBody statusBody);

    /**
     * Check mail.
     */
    @GET("/ws/v2/delarte/app/customers/checkemail")
    Call<String> checkEmail(@Header("Authorization") final String auth, @Query("userId") final String id);

    /**
     * Reset password for customer
     */
    @POST("/ws/v2/delarte/app/customers/resetpwd")
    Call<Void> resetPassword(@Header("Authorization") final String auth, @Query("userId") final String id);

    /**
     * Both update and createAccount send an UpdateCustomer body and differ only by method and
     * path: PUT /customer versus POST /customers.
     */
    @PUT("/ws/v2/delarte/app/customer")
    Call<Void> update(@Header("Authorization") final String auth, @Body final UpdateCustomer updateCustomer);

    @POST("/ws/v2/delarte/app/customers")
    Call<Void> createAccount(@Header("Authorization") final String auth,
            @Body final UpdateCustomer createCustomer);

    /**
     * The idCard value travels as a URL-encoded path segment; no body is sent.
     */
    @PUT("/ws/v2/delarte/app/customer/cards/physical/{idCard}")
    Call<Void> associateCard(@Header("Authorization") final String auth, @Path("idCard") final String idCard);

    /**
     * This method and deletePhysicalCardNumber below declare the identical DELETE request, so
     * either one builds the same call.
     */
    @DELETE("/ws/v2/delarte/app/customer/cards/physical")
    Call<Void> desactivateCard(@Header("Authorization") final String auth);

    @PUT("/ws/v2/delarte/app/customer/attached/{idForgottenCardTicket}")
    Call<Void> forgottenCard(@Header("Authorization") final String auth,
            @Path("idForgottenCardTicket") final String idForgottenCardTicket);

    @DELETE("/ws/v2/delarte/app/customer/cards/physical")
    Call<Void> deletePhysicalCardNumber(@Header("Authorization") final String auth);

    /**
     * Form-encoded: the old and new passwords go in the request body as fields named old and new,
     * not in the URL.
     */
    @FormUrlEncoded
    @PUT("/ws/v2/delarte/app/customer/password")
    Call<Void> password(@Header("Authorization") final String auth, @Field("old") final String old,
            @Field("new") final String newPassword);

    @GET("/ws/v2/delarte/app/customer/history")
    Call<History> orderHistory(@Header("Authorization") final String auth);

    /**
     * Reads the Customer using no parameter other than the Authorization header.
     */
    @GET("/ws/v2/delarte/app/customer")
    Call<Customer> customer(@Header("Authorization") final String auth);

    @FormUrlEncoded
    @PUT("/ws/v2/delarte/app/customer/login")
    Call<Void> newLogin(@Header("Authorization") final String auth, @Query("newLogin") final String newLogin,
            @Field("password") final String password);

    /**
     * The address book supports list, add, update and delete. Add and update send a
     * CustomerAddress body, while update and delete select the address by addressId in the path.
     */
    @GET("/ws/v2/delarte/app/customer/addresses")
    Call<CustomerAddresses> getAddresses(@Header("Authorization") final String auth);

    @POST("/ws/v2/delarte/app/customer/addresses")
    Call<Void> addAddress(@Header("Authorization") final String auth,
            @Body final CustomerAddress customerAddress);

    @PUT("/ws/v2/delarte/app/customer/addresses/{addressId}")
    Call<Void> updateAddress(@Header("Authorization") final String auth,
            @Path("addressId") final String addressId, @Body final CustomerAddress customerAddress);

    @DELETE("/ws/v2/delarte/app/customer/addresses/{addressId}")
    Call<Void> deleteAddress(@Header("Authorization") final String auth,
            @Path("addressId") final String addressId);

}
