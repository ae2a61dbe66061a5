/*
 * Shared constants for user-facing messages, status codes, header levels, answer types and display
 * settings; interface fields are implicitly public static final.
 */
package com.calmenex.aptransco.patrosoft.utils.constants_manager;

public interface ConstantManager {
    String SUCCESS = "SUCCESS";
    String FAIL = "Failed";
    String ERROR = "Something went wrong.";
    String AUTHENTICATION_ISSUE = "Your session has been expired,Please logout and relogin.";
    String INVALID_USER = "Invalid username or password";
    /*
     * Not Assigned-6,
     * Completed-1,
     * In Progress-2,
     * Submitted but not saved-3,
     * Submitted Saved-4,
     * Submitted-5,
     * Pending-0
     * */
    int NOTASSIGNEDTOYOU = 6;
    /**
     * These statuses are boxed Integer, unlike NOTASSIGNEDTOYOU, so comparing two Integer
     * references with == checks identity; compare against an int or use equals.
     */
    Integer COMPLETED = 1;
    Integer INPROGRESSSAVEFROMSERVICE = 2;
    Integer SUBMITTEDBUTNOTSAVED = 3;
    Integer SUBMITTEDANDSAVED = 4;
    Integer SUBMITTED = 5;
    Integer PENDING = 0;

    String MESSAGE_FOR_NULL_DATA = "No data found";
    String NETWORK_ERROR= "No network connection.";
    String LOGGEDOUT="Logged Out";
    String ACTIVE="Active";
    String EXPIRED="Expired";
    String IMAGE_UPLOAD_RESTRICTION = "You can upload only five image.";

    //offline download
    int offlineNotDownloaded = 3;
    int offlineDownloaded = 1;
    int offlineDownloadInProgress = 2;
    int offlineDownloadNA = 4;

    int STATUSCODE = 401;

    //Loggedout Status
    int LoginExpired = 1;
    int UserLoggedOut = 2;
    int UserActive = 3;


    int HEADERLEVEL_1 = 1;
    int HEADERLEVEL_2 = 2;
    int HEADERLEVEL_3 = 3;
    int HEADERLEVEL_4 = 4;
    int HEADERLEVEL_7 = 7;

    // Inspection Status
    int Being_Inspected = 1;
    int Not_Inspected = 2;

    //Answertypes
    int ANSWERTYPETEXTBOX = 10;
    int ANSWERTYPERADIOBUTTON = 11;

    //Answer Data Type
    int Audio = 2;
    /**
     * Values repeat across groups; for example Image, COMPLETED and HEADERLEVEL_1 are all 1, so a
     * code has meaning only within its group.
     */
    int Image = 1;

    // checking user/token expiry
    String LogInTime = "LogIn Time: ";
    String ExpiryTime = "Expiry Time: ";


    /**
     * Ten #RRGGBB hex strings; an index taken modulo COLORLIST.length stays in range, so 13 maps
     * to 3.
     */
    String[] COLORLIST = {"#02A8F3", "#00796B", "#7C4DFF", "#FF5722", "#303F9F", "#E040FB", "#F44336", "#0097A7", "#FFEB3B", "#FF5252"};
    double DISTANCEFROMTOWERTOACTIVATE = 50;
    String TAG_PREFIX = "ARCH";
}
