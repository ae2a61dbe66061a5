/*
 * Declares the user and session operations: obtaining a token and user details, reading broadcast
 * messages and office user lists, changing or recovering passwords, and storing or reading these
 * locally. Methods that take a CallbackForAPI return void and deliver their result only through
 * it, while the Db methods return data directly. Offline login and credential validation return a
 * boolean instead of using a callback.
 */
package com.calmenex.aptransco.patrosoft.business.IBusiness;

import com.calmenex.aptransco.patrosoft.api_manager.request_body.UserLoginReq;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.BroadcastMessages;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.OfficeDetails;
import com.calmenex.aptransco.patrosoft.models.Token;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;

import java.util.List;

import retrofit2.http.Query;

public interface IUserBusiness {

    void getTokenAPI(final CallbackForAPI<Token> tokenCallback , final UserLoginReq userLoginReq);
    /**
     * Takes the token as a plain String together with the LoggedInUserList entry that is passed
     * along with it.
     */
    void getUserDetailsAPI(final CallbackForAPI<User> userDetailsTokenCallback , final String token, final LoggedInUserList loggedInUserList);
    void getBroadCastMsgAPI(final CallbackForAPI<List<BroadcastMessages>> broadCastMessagesCallBack ,final long userId);
    void UpdateUserDetailsAPI(final CallbackForAPI<String> callback , final User users);
    List<LoggedInUserList> getLoggedInUserListFromDb();
    User getUserDetailsFromDb();
    Token getTokenFromDb();
    boolean validateCredential(String userName, String password);
    void addLoggedInUserDetailsToDb(User users, LoggedInUserList loggedInUserList);
    /**
     * Uses a boxed Long id, as does deleteLoggedInUserByIdFromDb, unlike the primitive long user
     * ids elsewhere in this interface.
     */
    LoggedInUserList getLoggedInUserByIdFromDb(Long id);
    void deleteUserDetailsFromDb();
    List<LoggedInUserList> getExpiredLoggedInUserFromDb();
    void deleteLoggedInUserByIdFromDb(Long id);
    List<BroadcastMessages> getAllBroadcastMessageFromDb(long userId);
    void addTokenToDb(Token token);
    void addUserDetailsToDb(User userDB);
    void addBroadcastMessageToDb(List<BroadcastMessages> broadcastMessages);
    void addCurrentLocationToDb(CurrentLocation currentLocation);
    long getMaximumIdForBroadcastMessageFromDb();
    void getOfficeDetailsList(final CallbackForAPI<List<OfficeDetails>> callback);

    List<UserDetailsList> getUserDetailsListFromDb();
    void updateUserDetailListToDb(List<UserDetailsList> userDetailsList);
    /**
     * Takes the user ids as a List<Long>.
     */
    void setLoggedInUserIDToUserDetails(List<Long> userIDList);

    void addUserDetailsListToDb(List<UserDetailsList> userDetailsList);
    void getUserDetailsListByOffice(final CallbackForAPI<List<UserDetailsList>> callback , final long officeId);
    /**
     * Answers synchronously with a boolean and uses the same UserLoginReq type that getTokenAPI
     * sends.
     */
    boolean loginUserOffline(UserLoginReq userLoginReq);
    void forgotPassword(final CallbackForAPI<String> callback , final String userName);
    void changePassword(final CallbackForAPI<String> callback , final String userName, @Query("newPassword") String newPassword, @Query("oldPassword") String oldPassword);

    List<UserDetailsList> getAddedUserDetailsListFromDb();

    CurrentLocation getCurrentLocationFromDb();
}
