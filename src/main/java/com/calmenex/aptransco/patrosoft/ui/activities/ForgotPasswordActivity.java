/*
 * Lets a user ask for a password reset link by email. The submit click handler hides the keyboard,
 * checks the typed address, shows the full-screen loader and passes the trimmed address to the
 * user business layer with a callback. Each branch of that callback hides the loader before it
 * shows a toast or snackbar. A true result returns to the login screen and finishes this one. The
 * loader methods set App.isLoaderShowing, and onBackPressed reads it to ignore back presses while
 * a request is in flight.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.google.android.material.snackbar.Snackbar;

public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.forgotpassuserRegEdtTxt)
    EditText mUserName;

    @BindView(R.id.forgotpasssubmitReg)
    Button mSignIn;

    @BindView(R.id.forgotdrawer_layout)
    DrawerLayout mDrawerLayout;

    RelativeLayout transparentView;
    ProgressBar loadingProgressbar;
    TextView loaderMessageTextView;

    /**
     * Raw text from the field at the last submit, untrimmed; only its trimmed form is sent to the
     * server.
     */
    String userName;

    public ProgressDialog pDialog;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCommonServices();
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        // These three loader views are found by hand after setContentView, because findViewById
        // before it would find nothing.
        transparentView = findViewById(R.id.transparentView);
        loadingProgressbar = findViewById(R.id.loadingProgressbar);
        loaderMessageTextView = findViewById(R.id.loaderMessageTextView);
    }

    @OnClick(R.id.forgotpasssubmitReg)
    public void forgotPassword(View view) {
        try{
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mDrawerLayout.getWindowToken(), 0);
            userName = mUserName.getText().toString();
            // Emptiness is checked on the untrimmed text, so input of only spaces passes here and
            // then fails the pattern below as an invalid id.
            if (!userName.equals("")){
                if (userName.trim().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")){
                    // The loader goes up before the request, and each callback branch or the
                    // offline branch takes it down again, which also gives touch back to the
                    // window.
                    showProgressBarDialog();
                    forgotPasswordApi(userName.trim());
                }else {
                    showSnackBar("Invalid email id.");
                }
            }
            else{
                showSnackBar("Enter the email id.");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void forgotPasswordApi(String userName) {
        try{
            CallbackForAPI<String> callbackForAPI = new CallbackForAPI<String>() {
                @Override
                public void callOnSuccess(String status) {
                    hideProgressBarDialog();
                    // Boolean.parseBoolean is true only for the text "true" in any letter case, so
                    // any other reply just hides the loader and leaves the user on this screen.
                    if (Boolean.parseBoolean(status)){

                        Toast.makeText(ForgotPasswordActivity.this, "Reset Password Link has been sent to you mail-id", Toast.LENGTH_SHORT).show();
                        intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void callOnFailure(int statusCode) {
                    hideProgressBarDialog();
                    // A 401 is shown as an unregistered address, as both a snackbar and a toast;
                    // any other code gets a generic retry message.
                    if (statusCode == 401) {
                        showSnackBar("Unregistered Email-Id");
                        Toast.makeText(ForgotPasswordActivity.this, "Unregistered Email-Id", Toast.LENGTH_LONG).show();
                    } else {
                        showSnackBar("Something Went Wrong! Please Try again Later");
                    }
                }

                @Override
                public void callOnFailure() {
                    hideProgressBarDialog();
                    Toast.makeText(ForgotPasswordActivity.this, "Unregistered Email-Id", Toast.LENGTH_LONG).show();
                    showSnackBar("Unregistered Email-Id");
                }

                @Override
                public void callOnFailure(Throwable throwable) {
                    hideProgressBarDialog();
                    showSnackBar("No network connection.");
                }
            };

            // Checked before calling so an offline device gets a message at once; the loader shown
            // by the caller must still be hidden in this branch.
            if (isNetworkAvailable(App.getContext())) {
                userBusiness.forgotPassword(callbackForAPI, userName);
            }else{
                hideProgressBarDialog();
                showSnackBar("No network connection.");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showSnackBar(String msg) {
        Snackbar.make(mDrawerLayout, msg, Snackbar.LENGTH_LONG).show();
    }

    public void showProgressDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }
    public void showProgressBarDialog() {
        try{
            App.isLoaderShowing = true;
            transparentView.setVisibility(View.VISIBLE);
            loadingProgressbar.setVisibility(View.VISIBLE);
            loaderMessageTextView.setVisibility(View.VISIBLE);
            // FLAG_NOT_TOUCHABLE stops the window from taking touches, so the form can't be sent
            // again while the loader is up; hideProgressBarDialog clears it.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }catch (Exception e){

        }

    }
    public void hideProgressBarDialog() {
        try{
            App.isLoaderShowing = false;
            transparentView.setVisibility(View.GONE);
            loadingProgressbar.setVisibility(View.GONE);
            loaderMessageTextView.setVisibility(View.GONE);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }catch (Exception e){

        }

    }

    @Override
    public void onBackPressed() {
        // Back presses are dropped while the loader flag is set, until a callback hides the
        // loader.
        if (!App.isLoaderShowing) {
            super.onBackPressed();
        }
    }

}
