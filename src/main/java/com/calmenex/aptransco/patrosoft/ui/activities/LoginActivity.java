/*
 * Signs a user in against the server and sends them to the main screen. A submit click validates
 * the fields, shows a full-screen loader and fetches a token. When the token arrives, its fields
 * are copied into a LoggedInUserList and a second call fetches the user's details with the typed
 * password. After that, MainActivity starts with the user's id and this screen finishes. On
 * creation the screen prefills the user name after a token expiry, lists the users already added
 * on the device, and asks for six runtime permissions if any is missing. While the loader shows,
 * back presses are ignored, and a stored user turns back into a return to MainActivity.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.api_manager.request_body.UserLoginReq;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.Token;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;
import com.calmenex.aptransco.patrosoft.ui.adapters.UserListForOfficeSetUpAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * A login screen that offers login via userName/password.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.userRegEdtTxt)
    EditText mUserName;

    @BindView(R.id.passwordEdtTxt)
    EditText mPassword;

    @BindView(R.id.submitReg)
    Button mSignIn;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.userlistTextViewLogin)
    TextView userListTextView;

    @BindView(R.id.recyclerViewUserListLoginPage)
    RecyclerView recyclerView;

    UserListForOfficeSetUpAdapter adapter;

    /**
     * Built from each token reply and passed to the user-details call; replaced on every
     * successful token fetch.
     */
    LoggedInUserList loggedInUserList;

    RelativeLayout transparentView;
    ProgressBar loadingProgressbar;
    TextView loaderMessageTextView;

    Token token;

    public ProgressDialog pDialog;
    Intent intent;

    /**
     * Both are read from the launch extras, and the value "TokenExpired" in either one picks which
     * extra supplies empId.
     */
    String notificationPageValue=null;
    String loginExpiredDialogValue=null;
    String empId=null;

    /**
     * Starts as the app_name string resource and is overwritten with the typed user name on each
     * submit.
     */
    @BindString(R.string.app_name)
    String userName;

    public static final int WAKELOCK_PERMISSION_CODE = 15;
    Snackbar backpressSnackbar;
    boolean result = false;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    long lastPress;

    /**
     * Request code that onRequestPermissionsResult matches to recognise this activity's own
     * permission request.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * The user stored in the local database, or null; when present, back opens MainActivity
     * instead of exiting.
     */
    User user;
    /**
     * Kept from the last submit because getLoginUserDetails sends it with the second call, after
     * the token arrives.
     */
    String password = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCommonServices();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        transparentView = findViewById(R.id.transparentView);
        loadingProgressbar = findViewById(R.id.loadingProgressbar);
        loaderMessageTextView = findViewById(R.id.loaderMessageTextView);

        // Read once on creation, so the branch onBackPressed takes is fixed for the life of this
        // activity.
        token = userBusiness.getTokenFromDb();
        user = userBusiness.getUserDetailsFromDb();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            notificationPageValue = extras.getString("broadcastMessage");
            loginExpiredDialogValue = extras.getString("loginExpired");
            // If both extras say TokenExpired, the loginExpired check runs second and its empId
            // wins.
            if(notificationPageValue !=null && notificationPageValue.equals("TokenExpired")){
                empId = extras.getString("empId");
            }
            if(loginExpiredDialogValue !=null && loginExpiredDialogValue.equals("TokenExpired")){
                empId = extras.getString("loginExpiredEmpId");
            }
        }

        // The password is cleared in both branches; only the user name is prefilled, and only
        // after a token expiry.
        if (empId!=null){
            mUserName.setText(empId);
            mPassword.setText("");
        }
        else{
            mUserName.setText("");
            mPassword.setText("");
        }



        List<UserDetailsList> userDetailsListFromDb = userBusiness.getAddedUserDetailsListFromDb();
        // A null or empty list shows a message in place of the list.
        if (userDetailsListFromDb != null && userDetailsListFromDb.size() > 0){

            // Each entry has isAddedToMobile set to false before it is shown, whatever the stored
            // value was.
            for (int i = 0; i < userDetailsListFromDb.size(); i++) {
                userDetailsListFromDb.get(i).isAddedToMobile = false;
            }

            SetDataToRecyclerView(userDetailsListFromDb);
        }
        else{
            userListTextView.setText("No user is registered to this device");
            userListTextView.setGravity(4);
        }

        // Requests all six permissions when any one is missing; the answer arrives in
        // onRequestPermissionsResult.
        if (!checkPermission())
        {
            requestPermission();
        }
    }


    public void showProgressDialog() {
        try {
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Please wait...");
                pDialog.setCancelable(false);
                pDialog.show();

        } catch (Exception e) {

        }
    }

    /**
     * Sets the app-wide loader flag first; any exception is swallowed, so the flag can end up set
     * even if the overlay never appears.
     */
    public void showProgressBarDialog() {
        try {
            App.isLoaderShowing = true;
            transparentView.setVisibility(View.VISIBLE);
            loadingProgressbar.setVisibility(View.VISIBLE);
            loaderMessageTextView.setVisibility(View.VISIBLE);
            loadingProgressbar.setVisibility(View.VISIBLE);
            // Blocks all touches on the window until hideProgressBarDialog clears the flag, so
            // every exit path of the login chain needs a matching hide.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {

        }

    }

    public void hideProgressBarDialog() {
        try {
            App.isLoaderShowing = false;
            transparentView.setVisibility(View.GONE);
            loadingProgressbar.setVisibility(View.GONE);
            loaderMessageTextView.setVisibility(View.GONE);
            loadingProgressbar.setVisibility(View.GONE);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.submitReg)
    public void signInUser(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mDrawerLayout.getWindowToken(), 0);
            // Stored in fields, not locals, because getLoginUserDetails reads password later,
            // after the token call returns.
            userName = mUserName.getText().toString();
            password = mPassword.getText().toString();
            // The credential check is left to userBusiness, and a false result is reported as
            // empty fields.
            if (userBusiness.validateCredential(userName, password)) {
                showProgressBarDialog();
                // The loader stays up across both network calls and comes down only on a failure
                // or when the details call succeeds.
                getToken(new UserLoginReq(userName, password));
            } else {
                showSnackBar("Fill all the fields.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.forgotpasslink)
    public void forgotPassword(View view) {
        intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    private void showSnackBar(String msg) {
        try {
            // The snackbar text may use three lines, so longer messages such as a server's 400
            // reply wrap instead of being cut off.
            Snackbar snackbar = Snackbar.make(mDrawerLayout, msg, Snackbar.LENGTH_LONG);
            View view1 = snackbar.getView();
            TextView textView = view1.findViewById(R.id.snackbar_text);
            textView.setMaxLines(3);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getToken(UserLoginReq userLoginReq) {
        try {
            CallbackForAPI<Token> callbackForAPI = new CallbackForAPI<Token>() {
                @Override
                public void callOnSuccess(Token status) {
                    // The token fields are copied into the object the details call takes; the
                    // loader is not hidden here because the next call carries on from this point.
                    loggedInUserList = new LoggedInUserList();
                    loggedInUserList.access_token = status.access_token;
                    loggedInUserList.expires_in = status.expires_in;
                    loggedInUserList.token_type = status.token_type;
                    getLoginUserDetails(loggedInUserList);
                }

                @Override
                public void callOnFailure() {
                    hideProgressBarDialog();
                    showSnackBar("Something went wrong.");
                    result = false;
                }

                @Override
                public void callOnFailure(int statusCode, String message) {
                    hideProgressBarDialog();
                    result = false;
                    if (statusCode == 400) {
                        showSnackBar(message);
                    }
                }

                @Override
                public void callOnFailure(Throwable throwable) {
                    hideProgressBarDialog();
                    showSnackBar("No network connection.");
                }
            };

            // An offline device gets a message at once, and the loader shown by signInUser is
            // hidden in this branch.
            if (isNetworkAvailable(App.getContext())) {
                userBusiness.getTokenAPI(callbackForAPI, userLoginReq);
            } else {
                hideProgressBarDialog();
                showSnackBar("No network connection.");
            }

        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong.");
        }
    }

    private void loginUserInOffline(UserLoginReq userLoginReq) {
        // Checks the credentials against locally stored data through userBusiness and opens
        // MainActivity on a match.
        boolean loggedInStatus = userBusiness.loginUserOffline(userLoginReq);

        if (loggedInStatus) {
            intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            showSnackBar("Invalid username or password");
        }
    }

    private void getLoginUserDetails(LoggedInUserList status) {
        try {
            CallbackForAPI<User> callbackForAPI = new CallbackForAPI<User>() {
                @Override
                public void callOnSuccess(User status) {
                    userBusiness.getUserDetailsFromDb();
                    hideProgressBarDialog();
                    intent = new Intent(LoginActivity.this, MainActivity.class);
                    // The reply's User_Id goes to MainActivity as text under "currentLoginUserId",
                    // the same key onBackPressed uses for a stored user.
                    intent.putExtra("currentLoginUserId", status.User_Id.toString());
                    startActivity(intent);
                    finish();
                }

                @Override
                public void callOnFailure() {
                    hideProgressBarDialog();
                    showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable throwable) {
                    hideProgressBarDialog();
                    showSnackBar("No network connection.");
                }
            };

            if (isNetworkAvailable(App.getContext())) {
                // Sends the password kept from signInUser together with the token data from the
                // first call.
                userBusiness.getUserDetailsAPI(callbackForAPI, password, status);
            } else {
                hideProgressBarDialog();
                showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong.");
        }
    }

    @SuppressLint("RestrictedApi")
    private void SetDataToRecyclerView(List<UserDetailsList> userDetailsList) {
        if (userDetailsList != null) {
            try {
                LinearLayoutManager manager = new LinearLayoutManager(App.getContext());
                recyclerView.setLayoutManager(manager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // A tap shows that user's name in a snackbar; a long tap does nothing.
                adapter = new UserListForOfficeSetUpAdapter(LoginActivity.this, userDetailsList, new UserListForOfficeSetUpAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position) {

                        showSnackBar(userDetailsList.get(position).User_Name);
                    }
                }, new UserListForOfficeSetUpAdapter.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(final int position) {
                    }
                }, 0L);
                recyclerView.setAdapter(adapter);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {

        }
    }

    private boolean checkPermission() {
        // The result is true only when all six permissions are granted, so a single denial makes
        // it false.
        int FineLocationPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int CameraPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int ReceivePermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECEIVE_BOOT_COMPLETED);
        int WriteStoragePermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int ReadStoragePermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int AudioPermissionResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return AudioPermissionResult == PackageManager.PERMISSION_GRANTED && ReadStoragePermissionResult == PackageManager.PERMISSION_GRANTED && WriteStoragePermissionResult == PackageManager.PERMISSION_GRANTED && FineLocationPermissionResult == PackageManager.PERMISSION_GRANTED && CameraPermissionResult == PackageManager.PERMISSION_GRANTED && ReceivePermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The order of this array fixes the order of grantResults, which
        // onRequestPermissionsResult reads by index from 0 to 5.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                if (grantResults.length > 0) {
                    // The indexes follow the request array's order: location, camera, boot, write
                    // storage, read storage, audio.
                    boolean FineLocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean CameraPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean ReceivePermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean WriteStoragePermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean ReadStoragePermission = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean AudioPermission = grantResults[5] == PackageManager.PERMISSION_GRANTED;
                    if (!FineLocationPermission || !CameraPermission || !ReceivePermission || !WriteStoragePermission || !ReadStoragePermission || !AudioPermission) {
                        // Asks again only if the camera, location or audio permission is denied
                        // and may still be asked for; a permission denied for good, or only
                        // storage or boot denied, asks nothing more.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!CameraPermission && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                // The whole set is requested again, not just the denied one; the
                                // system does not prompt again for permissions already granted.
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
                            } else if (!FineLocationPermission && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
                            } else if (!AudioPermission && shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the loader is showing, so a login in progress can't be left
        // halfway.
        if (!App.isLoaderShowing) {
            long currentTime = System.currentTimeMillis();
            if (user==null) {
                // A second press within 5000 ms exits: a press at t and another at t+3000 gives
                // 3000, which is not over 5000, so the app closes; a press at t+6000 shows the
                // hint again and moves lastPress.
                if (currentTime - lastPress > 5000) {
                    backpressSnackbar = Snackbar.make(mDrawerLayout, "Press back again to exit", Snackbar.LENGTH_LONG);
                    backpressSnackbar.show();
                    lastPress = currentTime;
                } else {
                    if(backpressSnackbar !=null){
                        backpressSnackbar.dismiss();
                    }
                    super.onBackPressed();
                    finish();
                    // System.exit ends the whole process after this activity finishes.
                    System.exit(0);
                }
            }
            else{
                // With a stored user, back shows the loader and opens MainActivity with that
                // user's id instead of leaving.
                showProgressBarDialog();
                intent = new Intent(LoginActivity.this,MainActivity.class);
                intent.putExtra("currentLoginUserId", user.User_Id.toString());
                startActivity(intent);
                finish();
            }
        }
    }
}
