/*
 * Wraps the app's user-related server calls and keeps their results in a local greenDAO database
 * so the app can work from stored rows later. Each API method starts an asynchronous Retrofit
 * call, maps the status code onto the caller's CallbackForAPI, and for some successful responses
 * writes the body to the database before calling back. The database methods read and write the
 * User, LoggedInUserList, UserDetailsList, mapping, token, location and broadcast tables through
 * App.getsDaoSession() or mDaoSession. DAO references are held in shared fields that each method
 * reassigns before use. Most methods catch exceptions and fall back to null, false, zero or a
 * no-argument failure callback instead of throwing.
 */
package com.calmenex.aptransco.patrosoft.business;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.api_manager.request_body.UserLoginReq;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.APIError;
import com.calmenex.aptransco.patrosoft.models.BroadcastMessages;
import com.calmenex.aptransco.patrosoft.models.BroadcastMessagesDao;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.CurrentLocationDao;
import com.calmenex.aptransco.patrosoft.models.DaoSession;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserListDao;
import com.calmenex.aptransco.patrosoft.models.OfficeDetails;
import com.calmenex.aptransco.patrosoft.models.Token;
import com.calmenex.aptransco.patrosoft.models.TokenErrorResponse;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;
import com.calmenex.aptransco.patrosoft.models.UserDetailsListDao;
import com.calmenex.aptransco.patrosoft.models.User_Rgn_Grp_Ofc_Mapping;
import com.calmenex.aptransco.patrosoft.models.User_Rgn_Grp_Ofc_MappingDao;
import com.calmenex.aptransco.patrosoft.utils.mapping.Coollection;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Query;

public class UserBusiness extends BaseBusiness implements IUserBusiness {

    private static UserBusiness INSTANCE;

    /**
     * True only when both strings are non-empty; whitespace-only values still pass.
     */
    @Override
    public boolean validateCredential(String userName, String password) {
        if (userName.equals("") || password.equals("")) {
            return false;
        }
        return true;
    }




    /**
     * Asks the server to start a password reset for the email. The call is queued and the method
     * returns at once; the result arrives later through callbackForAPI.
     */
    @Override
    public void forgotPassword(final CallbackForAPI<String> callbackForAPI, String email) {
        try {
            Call<String> callVerify = mRestService.forgotPassword(email);
            callVerify.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {


                    // A 200 passes the body on, and 404 and 401 are reported by bare code. Any
                    // other status is parsed into an APIError so its message can travel with the
                    // code.
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure(404);
                    }
                    else if (response.code() == 401) {
                        callbackForAPI.callOnFailure(401);
                    }
                    else {
                        APIError mAPIError = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), mAPIError.message());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }



    /**
     * Sends the old and new password for the email. A 200 returns the server's body, and every
     * other outcome is a failure callback.
     */
    @Override
    public void changePassword(final CallbackForAPI<String> callbackForAPI, String email, @Query("newPassword") String newPassword, @Query("oldPassword") final String oldPassword) {
        try {
            Call<String> callVerify = mRestService.changePassword(email, newPassword, oldPassword);
            callVerify.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A ConnectException is passed through as the throwable so callers can tell a
                    // connection problem apart from other failures, which arrive with no detail.
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Requests an access token with the login's username, password and grant type.
     */
    @Override
    public void getTokenAPI(final CallbackForAPI<Token> callbackForAPI, UserLoginReq userLogin) {

        try {
            Call<Token> callAnswer = mRestService.getToken(userLogin.username, userLogin.password, userLogin.grant_type);
            callAnswer.enqueue(new Callback<Token>() {
                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {
                    if (response.code() == 200) {
                        // The token goes to mHeadInterceptor before the caller is notified, so it
                        // is already set when the success callback runs and may start further
                        // requests.
                        mHeadInterceptor.setInterceptor(response.body().getAccess_token());
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else if (response.code() == 400) {
                        TokenErrorResponse mTokenErrorResponse = mErrorUtils.parseTokenAPIError(response);
                        if (mTokenErrorResponse.error_description != null) {
                            callbackForAPI.callOnFailure(response.code(), mTokenErrorResponse.error_description);
                        } else {
                            callbackForAPI.callOnFailure(response.code(), "Invalid Employee code");

                        }

                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Fetches the current user's details from the server and, on success, records them both as the
     * active user and in the logged-in user list.
     */
    @Override
    public void getUserDetailsAPI(final CallbackForAPI<User> callbackForAPI, String token,
                                  final LoggedInUserList loggedInUserToken) {
        try {
            Call<User> callAnswer = mRestService.getUserDetails();
            callAnswer.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, final Response<User> response) {
                    // The database writes happen before callOnSuccess, so code in the callback
                    // already finds the user in the User table and the loggedInUserToken row
                    // filled and saved. Storage errors are caught inside those helpers and do not
                    // stop the callback.
                    if (response.code() == 200) {
                        addUserDetailsToDb(response.body());
                        addLoggedInUserDetailsToDb(response.body(), loggedInUserToken);
                        getLoggedInUserListFromDb();
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Sends the edited User to the server. Only a 200 counts as success; the body is passed
     * through unchanged.
     */
    @Override
    public void UpdateUserDetailsAPI(final CallbackForAPI<String> callbackForAPI, User user) {
        try {
            Call<String> callAnswer = mRestService.updateUserDetails(user);
            callAnswer.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Fetches broadcast messages for userId and stores them before passing them on.
     */
    @Override
    public void getBroadCastMsgAPI(final CallbackForAPI<List<BroadcastMessages>> callbackForAPI, long userId) {
        try {
            Call<List<BroadcastMessages>> callAnswer = mRestService.getBroadCastMsg(userId);
            callAnswer.enqueue(new Callback<List<BroadcastMessages>>() {
                @Override
                public void onResponse(Call<List<BroadcastMessages>> call, Response<List<BroadcastMessages>> response) {
                    if (response.code() == 200) {
                        // addBroadcastMessageToDb has no try block, so a database error here
                        // propagates out of onResponse and callOnSuccess is not reached.
                        addBroadcastMessageToDb(response.body());
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Fetches the users of one office, upserts them and their mappings into the local tables, then
     * hands the same list to the caller.
     */
    @Override
    public void getUserDetailsListByOffice(final CallbackForAPI<List<UserDetailsList>> callbackForAPI, long List_Of_Offices_Id) {
        try {
            Call<List<UserDetailsList>> callAnswer = mRestService.getUserDetailsListByOffice(List_Of_Offices_Id);
            callAnswer.enqueue(new Callback<List<UserDetailsList>>() {
                @Override
                public void onResponse(Call<List<UserDetailsList>> call, Response<List<UserDetailsList>> response) {
                    if (response.code() == 200) {
                        addUserDetailsListToDb(response.body());
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Fetches the office list without storing it. A non-404 error is reported with the parsed
     * APIError message.
     */
    @Override
    public void getOfficeDetailsList(final CallbackForAPI<List<OfficeDetails>> callbackForAPI) {
        try {
            Call<List<OfficeDetails>> callAnswer = mRestService.getOfficeDetails();
            callAnswer.enqueue(new Callback<List<OfficeDetails>>() {
                @Override
                public void onResponse(Call<List<OfficeDetails>> call, Response<List<OfficeDetails>> response) {
                    if (response.code() == 200) {

                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError errorResponse = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), errorResponse.message());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the session held in mDaoSession, which getUserDetailsFromDb also reads from.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Copies each listed logged-in user into UserDetailsList and marks it IsAddedToMobile, so
     * getAddedUserDetailsListFromDb returns it afterwards.
     */
    @Override
    public void setLoggedInUserIDToUserDetails(List<Long> loggedInUsersIds) {
        List<UserDetailsList> userDetailsLists = new ArrayList<>();
        try {
            userDetailsListDao = App.getsDaoSession().getUserDetailsListDao();
            loggedInUserListDao = App.getsDaoSession().getLoggedInUserListDao();
            // All logged-in rows are loaded once and then searched in memory for each requested
            // id.
            List<LoggedInUserList> loggedInUser = loggedInUserListDao.queryBuilder().build().list();

            if (loggedInUsersIds != null && loggedInUsersIds.size() > 0) {
                for (int i = 0; i < loggedInUsersIds.size(); i++) {
                    if (loggedInUser != null && loggedInUser.size() > 0) {
                        // Coollection picks the first logged-in row whose User_Id equals the
                        // current id. An id with no logged-in row is skipped.
                        LoggedInUserList userTemp = Coollection.from(loggedInUser)
                                .where("User_Id", Coollection.eq(loggedInUsersIds.get(i)))
                                .first();

                        if (userTemp != null) {
                            List<UserDetailsList> existingRows = userDetailsListDao.queryBuilder()
                                    .where(UserDetailsListDao.Properties.User_Id.eq(userTemp.User_Id)).list();
                            // An existing UserDetailsList row for the same User_Id is reused so
                            // its other columns, such as Password, survive the replace. Otherwise
                            // a fresh row is filled.
                            UserDetailsList userDetailsList = existingRows.size() > 0 ? existingRows.get(0) : new UserDetailsList();
                            userDetailsList.User_Id = userTemp.User_Id;
                            userDetailsList.setIsAddedToMobile(true);
                            userDetailsList.User_Name = userTemp.User_Name;
                            userDetailsList.Emp_Code = userTemp.Emp_Code;
                            userDetailsList.Role_Id = userTemp.Role_Id;
                            userDetailsList.User_Email_Id = userTemp.User_Email_Id;
                            userDetailsList.Role_Name = userTemp.Role_Name;
                            userDetailsList.Office_Group_Name = userTemp.Office_Group_Name;
                            userDetailsList.Office_Name = userTemp.Office_Name;
                            userDetailsList.User_Rgn_Grp_Ofc_Mapping = userTemp.User_Rgn_Grp_Ofc_Mapping;

                            userDetailsLists.add(userDetailsList);
                        }
                    }
                }
            }
            // All collected rows are written in a single transaction, and nothing is written when
            // no id matched.
            if (userDetailsLists.size() > 0) {
                userDetailsListDao.insertOrReplaceInTx(userDetailsLists);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            userDetailsListDao.detachAll();
            loggedInUserListDao.detachAll();
        }
    }

    /**
     * Checks the typed employee code and password against stored UserDetailsList rows without
     * contacting the server.
     */
    @Override
    public boolean loginUserOffline(UserLoginReq currentUser) {
        try {
            List<UserDetailsList> userDetailsList = App.getsDaoSession().queryBuilder(UserDetailsList.class)
                    .where(UserDetailsListDao.Properties.Emp_Code.eq(currentUser.username),
                            UserDetailsListDao.Properties.Password.eq(currentUser.password))

                    .build().list();
            // The list is never null here. An empty result makes get(0) throw, and the catch turns
            // that into a false return, so only a matching row leads to true.
            if (userDetailsList != null) {
                // Only id, email, name and role are copied, and addUserDetailsToDb then replaces
                // the whole User table with this single row.
                User user = new User();
                UserDetailsList userDetails = userDetailsList.get(0);
                user.User_Id = userDetails.User_Id;
                user.User_Email_Id = userDetails.User_Email_Id;
                user.User_Name = userDetails.User_Name;
                user.Role_Id = userDetails.Role_Id;

                addUserDetailsToDb(user);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Keeps a single token row: the table is cleared before the insert. A null token leaves the
     * stored one in place.
     */
    @Override
    public void addTokenToDb(Token token) {
        if (token != null) {
            try {
                tokenDao = App.getsDaoSession().getTokenDao();
                tokenDao.deleteAll();
                tokenDao.insertOrReplaceInTx(token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first stored token, or null when the table is empty, because get(0) throws and
     * the exception is caught.
     */
    @Override
    public Token getTokenFromDb() {
        Token token = null;
        try {
            List<Token> tokenList = App.getsDaoSession().queryBuilder(Token.class)
                    .build().list();
            token = tokenList.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Copies the server's user fields into the given logged-in row, saves it, and saves the user's
     * region, group and office mappings.
     */
    @Override
    public void addLoggedInUserDetailsToDb(User user, LoggedInUserList loggedInUser) {
        try {


            loggedInUser.User_Id = user.User_Id;
            loggedInUser.Emp_Code = user.Emp_Code;            //   The Emp Code for User
            loggedInUser.User_Email_Id = user.User_Email_Id;         //   The Email Id for User
            loggedInUser.User_Name = user.User_Name;             //   The Name of the User
            loggedInUser.Is_SuperAdmin = user.Is_SuperAdmin;         //   Is the User Super Admin or not
            loggedInUser.LoggedIn_Time = user.LoggedIn_Time;         //   The time the User Logged In
            loggedInUser.Role_Id = user.Role_Id;                //   The id for Role of the User
            loggedInUser.Office_Name = user.Office_Name;             //   The Office of the User
            loggedInUser.Report_To = user.Report_To;              //   The Report To of the User
            loggedInUser.IsActive = user.IsActive;              // The User is Active or not
            loggedInUser.Password = user.Password;              //password for User
            loggedInUser.Mobile_No = user.Mobile_No;
            loggedInUser.Role_Name = user.Role_Name;
            loggedInUser.Office_Group_Name = user.Office_Group_Name;
            // The time from the server set above is overwritten with the device's current time.
            // getExpiredLoggedInUserFromDb measures token expiry from this value.
            loggedInUser.LoggedIn_Time = new Date();
            loggedInUserListDao = App.getsDaoSession().getLoggedInUserListDao();
            loggedInUserListDao.insertOrReplaceInTx(loggedInUser);

            user_Rgn_Grp_Ofc_MappingDao = App.getsDaoSession().getUser_Rgn_Grp_Ofc_MappingDao();

            // Mappings are written only when the user has at least one, and existing mapping rows
            // with the same keys are replaced.
            if (user.User_Rgn_Grp_Ofc_Mapping != null && user.User_Rgn_Grp_Ofc_Mapping.size() > 0) {
                user_Rgn_Grp_Ofc_MappingDao.insertOrReplaceInTx(user.User_Rgn_Grp_Ofc_Mapping);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loggedInUserListDao.detachAll();
            user_Rgn_Grp_Ofc_MappingDao.detachAll();
        }
    }

    /**
     * Returns every logged-in row, or null if the query throws, so callers must handle null as
     * well as an empty list.
     */
    @Override
    public List<LoggedInUserList> getLoggedInUserListFromDb() {
        List<LoggedInUserList> user = null;
        try {

            user = App.getsDaoSession().queryBuilder(LoggedInUserList.class)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Returns the first row for userId. No match makes get(0) throw, and null is returned.
     */
    @Override
    public LoggedInUserList getLoggedInUserByIdFromDb(Long userId) {
        LoggedInUserList loggedInUserList = null;
        try {
            loggedInUserListDao = App.getsDaoSession().getLoggedInUserListDao();
            loggedInUserList = loggedInUserListDao.queryBuilder().where(LoggedInUserListDao.Properties.User_Id.eq(userId)).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loggedInUserList;
    }

    /**
     * A row counts as expired once the current time passes LoggedIn_Time plus expires_in seconds.
     * For example, a login at 10:00:00 with expires_in "3600" gives an expiry of 10:00:00 plus
     * 3,600,000 ms, so it is listed from just after 11:00:00.
     */
    @Override
    public List<LoggedInUserList> getExpiredLoggedInUserFromDb() {
        List<LoggedInUserList> expired_users = new ArrayList<>();
        try {
            List<LoggedInUserList> user = App.getsDaoSession().queryBuilder(LoggedInUserList.class)
                    .build().list();
            if (user != null && user.size() > 0) {
                for (int i = 0; i < user.size(); i++) {
                    // expires_in is stored as text and parsed here. An unparsable value or a null
                    // LoggedIn_Time throws, ending the loop, and the rows found so far are
                    // returned.
                    long expiryTime = user.get(i).LoggedIn_Time.getTime() + (Long.parseLong(user.get(i).expires_in) * 1000);
                    Date date = new Date(expiryTime);
                    Date current_time = new Date();
                    if (current_time.after(date)) {
                        expired_users.add(user.get(i));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return expired_users;
    }

    /**
     * Keeps the logged-in row but overwrites its access_token with an empty string. A missing row
     * throws on get(0) and nothing is changed.
     */
    @Override
    public void deleteLoggedInUserByIdFromDb(Long user_Id) {
        try {
            loggedInUserListDao = App.getsDaoSession().getLoggedInUserListDao();
            LoggedInUserList loggedInUserList = loggedInUserListDao.queryBuilder().where(LoggedInUserListDao.Properties.User_Id.eq(user_Id)).list().get(0);
            loggedInUserList.access_token = "";
            loggedInUserListDao.update(loggedInUserList);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loggedInUserListDao.detachAll();
        }
    }

    /**
     * Makes the given user the only row in the User table by deleting all rows before inserting. A
     * null user leaves the table untouched, and any error is silently ignored.
     */
    @Override
    public void addUserDetailsToDb(User user) {
        try {
            userDao = App.getsDaoSession().getUserDao();
            user_Rgn_Grp_Ofc_MappingDao = App.getsDaoSession().getUser_Rgn_Grp_Ofc_MappingDao();
            if (user != null) {
                userDao.deleteAll();
                userDao.insert(user);

                userDao.detachAll();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Upserts the user list and then every user's nested mappings, flattened into one list. For
     * example, two users with 3 and 2 mappings give 5 mapping rows in one transaction.
     */
    @Override
    public void addUserDetailsListToDb(List<UserDetailsList> userDetailsList) {
        try {
            userDetailsListDao = App.getsDaoSession().getUserDetailsListDao();
            user_Rgn_Grp_Ofc_MappingDao = App.getsDaoSession().getUser_Rgn_Grp_Ofc_MappingDao();
            List<User_Rgn_Grp_Ofc_Mapping> user_rgn_grp_ofc_mappings = new ArrayList<>();
            if (userDetailsList != null && userDetailsList.size() > 0) {
                for (int i = 0; i < userDetailsList.size(); i++) {
                    if (userDetailsList.get(i).User_Rgn_Grp_Ofc_Mapping != null) {
                        user_rgn_grp_ofc_mappings.addAll(userDetailsList.get(i).User_Rgn_Grp_Ofc_Mapping);
                    }
                }
                // The user rows and the mapping rows go in two separate transactions, so a failure
                // in the second leaves the first committed.
                if (userDetailsList != null && userDetailsList.size() > 0) {
                    userDetailsListDao.insertOrReplaceInTx(userDetailsList);
                }
                if (user_rgn_grp_ofc_mappings.size() > 0) {
                    user_Rgn_Grp_Ofc_MappingDao.insertOrReplaceInTx(user_rgn_grp_ofc_mappings);
                }
                // Re-reads the stored list after writing.
                getUserDetailsListFromDb();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates each row on its own, outside a shared transaction. If one update throws, the rows
     * before it stay updated and the rest are skipped.
     */
    @Override
    public void updateUserDetailListToDb(List<UserDetailsList> userDetailsList) {
        try {
            if (userDetailsList != null && userDetailsList.size() > 0) {
                userDetailsListDao = App.getsDaoSession().getUserDetailsListDao();
                for (int i = 0; i < userDetailsList.size(); i++) {
                    userDetailsListDao.update(userDetailsList.get(i));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the rows flagged IsAddedToMobile, or null if the query fails.
     */
    @Override
    public List<UserDetailsList> getAddedUserDetailsListFromDb() {
        List<UserDetailsList> addedUserDetailsList = null;
        try {
            userDetailsListDao = App.getsDaoSession().getUserDetailsListDao();
            addedUserDetailsList = userDetailsListDao.queryBuilder()
                    .where(UserDetailsListDao.Properties.IsAddedToMobile.eq(true)).build().list();
            userDetailsListDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addedUserDetailsList;
    }

    @Override
    public List<UserDetailsList> getUserDetailsListFromDb() {
        List<UserDetailsList> userDetailsList = null;
        try {
            userDetailsList = App.getsDaoSession().queryBuilder(UserDetailsList.class)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userDetailsList;
    }

    /**
     * Clears the stored current user. There is no try block, so database errors reach the caller.
     */
    @Override
    public void deleteUserDetailsFromDb() {
        userDao = App.getsDaoSession().getUserDao();
        userDao.deleteAll();
    }

    /**
     * Stamps CapturedTime with the current device time before saving. getCurrentLocationFromDb
     * orders by this column to find the latest location.
     */
    @Override
    public void addCurrentLocationToDb(CurrentLocation currentLocation) {
        try {
            currentLocationDao = App.getsDaoSession().getCurrentLocationDao();
            currentLocation.CapturedTime = new Date();
            currentLocationDao.insertOrReplaceInTx(currentLocation);
            currentLocationDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the most recently captured location across all rows, or null when none are stored.
     */
    @Override
    public CurrentLocation getCurrentLocationFromDb() {
        long userId = 0;
        User user = getUserDetailsFromDb();
        if (user != null) {
            userId = user.getUser_Id();
        }
        currentLocationDao = App.getsDaoSession().getCurrentLocationDao();

        CurrentLocation currentLocation = null;
        try {
            // Sorting by CapturedTime descending puts the newest row first.
            List<CurrentLocation> currentLocationList = currentLocationDao.queryBuilder().orderDesc(CurrentLocationDao.Properties.CapturedTime).build().list();
            if (currentLocationList != null && currentLocationList.size() > 0) {
                currentLocation = currentLocationList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentLocation;
    }

    /**
     * Reads the first stored user and attaches the mappings whose User_Id matches it. With an
     * empty table, get(0) throws and null is returned.
     */
    @Override
    public User getUserDetailsFromDb() {
        User user = null;
        try {
            user = (mDaoSession).queryBuilder(User.class)
                    .build().list().get(0);
            user.User_Rgn_Grp_Ofc_Mapping = mDaoSession.queryBuilder(User_Rgn_Grp_Ofc_Mapping.class)
                    .where(User_Rgn_Grp_Ofc_MappingDao.Properties.User_Id.eq(user.User_Id)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Upserts the messages. A null or empty list writes nothing, and database errors are not
     * caught here.
     */
    @Override
    public void addBroadcastMessageToDb(List<BroadcastMessages> broadcastMessages) {
        broadcastMessagesDao = App.getsDaoSession().getBroadcastMessagesDao();
        if (broadcastMessages != null && broadcastMessages.size() > 0) {
            broadcastMessagesDao.insertOrReplaceInTx(broadcastMessages);
        }
    }

    /**
     * Returns the rows whose User_Id is the given id or zero, highest Broadcast_messages_ID first.
     * Returns null if the query fails.
     */
    @Override
    public List<BroadcastMessages> getAllBroadcastMessageFromDb(long userId) {
        List<BroadcastMessages> broadcastMessages = null;
        try {
            broadcastMessages = App.getsDaoSession().queryBuilder(BroadcastMessages.class)
                    .whereOr(
                            BroadcastMessagesDao.Properties.User_Id.eq(userId),
                            BroadcastMessagesDao.Properties.User_Id.eq(0))
                    .orderDesc(BroadcastMessagesDao.Properties.Broadcast_messages_ID)
                    .build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return broadcastMessages;
    }

    /**
     * Reads the single row with the highest Broadcast_messages_ID. An empty table throws on
     * get(0), which is caught, and 0 is returned.
     */
    @Override
    public long getMaximumIdForBroadcastMessageFromDb() {
        BroadcastMessages broadcastMessages = null;
        try {
            broadcastMessages = App.getsDaoSession().queryBuilder(BroadcastMessages.class).orderDesc(BroadcastMessagesDao.Properties.Broadcast_messages_ID).limit(1).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return broadcastMessages != null ? broadcastMessages.getBroadcast_messages_ID() : 0;
    }

}
