/*
 * Shows a change-password form inside MainActivity, checks the three entries locally, and sends
 * the change through the activity's user business object when a network is available. A submit
 * click runs changePassword, which hides the keyboard, copies the fields into the *Text strings,
 * and only if validateEnteredData passes shows the activity's progress bar and calls
 * changePasswordApi. The API callback hides that progress bar and then either shows an error
 * snackbar or opens a success dialog. That dialog's OK button removes the stored user details and
 * returns to LoginActivity. Views are bound and userBusiness is injected in onCreateView, so they
 * are all null before it runs.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.mikepenz.materialdrawer.AccountHeader;

import javax.inject.Inject;

/**
 * Must be hosted by MainActivity: the methods cast getActivity() to it for the action bar,
 * snackbar, progress bar, network check and user business, so any other host throws
 * ClassCastException.
 */
public class ChangePasswordFragment extends Fragment {
    String fragmentTag;
    @BindView(R.id.changePasssubmitReg)
    Button mSignIn;
    @BindView(R.id.changePassOldPassEdtTxt)
    EditText oldPassword;
    @BindView(R.id.changePassNewPassEdtTxt)
    EditText newPassword;
    @BindView(R.id.changePassConfirmpasswordEdtTxt)
    EditText confirmPassword;
    private static AccountHeader headerResult = null;
    Fragment fragment = null;

    /**
     * Filled by the inject call in onCreateView and used here only to delete stored user details;
     * the password request itself goes through MainActivity's own userBusiness field.
     */
    @Inject
    public IUserBusiness userBusiness;

    /**
     * Set only by showProgressDialog; the submit flow uses MainActivity's progress bar instead.
     */
    public ProgressDialog pDialog;
    /**
     * Snapshots of the three fields taken on each submit; validateEnteredData reads these strings
     * rather than the EditTexts, so the copy must happen first.
     */
    String oldPasswordText;
    String newPasswordText;
    String confirmPasswordText;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View viewR = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Fills the @BindView fields and routes the submit button's clicks to changePassword.
        ButterKnife.bind(this, viewR);
        App walkthruApplication = (App) App.getContext();
        // Fills userBusiness; the success dialog's OK handler depends on this having run.
        App.getDependencyComponent()
                .inject(this);

        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Change Password");
        // Without this flag onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        return viewR;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the activity's search and download actions while this screen is shown; findItem
        // returns null for an absent id, which would throw here.
        menu.findItem(R.id.action_search)
                .setVisible(false);
        menu.findItem(R.id.action_download)
                .setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Creates a new non-cancellable dialog on each call and keeps only the latest one in pDialog;
     * any exception is swallowed.
     */
    public void showProgressDialog() {
        try {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();

        } catch (Exception e) {
        }
    }

    @OnClick(R.id.changePasssubmitReg)
    public void changePassword(View view) {
        try {
            // Check if no view has focus:
            View view1 = ((MainActivity) getActivity()).getCurrentFocus();
            // hideSoftInputFromWindow needs a window token, so the keyboard is hidden only when
            // some view in the activity has focus.
            if (view1 != null) {
                InputMethodManager imm = (InputMethodManager) ((MainActivity) getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }
            oldPasswordText = oldPassword.getText().toString();
            newPasswordText = newPassword.getText().toString();
            confirmPasswordText = confirmPassword.getText().toString();

            // The progress bar is shown before the request; the three callbacks and the offline
            // branch in changePasswordApi hide it again.
            if (validateEnteredData())
            {
                ((MainActivity) getActivity()).showProgressBarDialog();
                changePasswordApi(oldPasswordText, newPasswordText, confirmPasswordText);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own snackbar. First, all
     * three fields must be non-empty, the new password must differ from the current one, the
     * confirmation must equal the new password, and the length must be at least 8 (8 passes). Then
     * the new password needs one of #, $ or @, a digit, and an ASCII letter of either case.
     * Example: "abcdefg1" passes the length check but fails at the special-character step, so only
     * that message appears.
     */
    private boolean validateEnteredData()
    {
        try
        {
            Character[] specialCharsArray = {'#', '$', '@'};
            Character[] digitArray = {'1','2','3','4','5','7','8','9','6','0'};
            Character[] alphApti = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
            boolean isContatinsSpecialChars = false, isContatinschar = false, isContatinsDigit = false;

            if(oldPasswordText.equals(""))
            {
                ((MainActivity) getActivity()).showSnackBar("Please enter current password");
                return false;
            }

            if(newPasswordText.equals(""))
            {
                ((MainActivity) getActivity()).showSnackBar("Please enter new password");
                return false;
            }

            if(confirmPasswordText.equals(""))
            {
                ((MainActivity) getActivity()).showSnackBar("Please confirm password");
                return false;
            }

            // Compared exactly and case-sensitively, so a new password that differs only in letter
            // case passes.
            if(oldPasswordText.equals(newPasswordText))
            {
                ((MainActivity) getActivity()).showSnackBar("Current password and new password can't be same");
                return false;
            }

            if(!confirmPasswordText.equals(newPasswordText))
            {
                ((MainActivity) getActivity()).showSnackBar("New password and confirm password doesn't match");
                return false;
            }

            // Password complexity validation
            if(newPasswordText.length() < 8)
            {
                ((MainActivity) getActivity()).showSnackBar("Password must be of more than 8 char");
                return false;
            }

            for(int i = 0; i < specialCharsArray.length; i++)
            {
                // Each single character is turned into a one-character String for String.contains;
                // the loop stops at the first match.
                if(newPasswordText.contains(specialCharsArray[i].toString()))
                {
                    isContatinsSpecialChars = true;
                    break;
                }
            }

            if(!isContatinsSpecialChars)
            {
                ((MainActivity) getActivity()).showSnackBar("Password should have a special char");
                return false;
            }

            for(int i = 0; i < digitArray.length; i++)
            {
                if(newPasswordText.contains(digitArray[i].toString()) || newPasswordText.contains(digitArray[i].toString().toLowerCase()))
                {
                    isContatinsDigit = true;
                    break;
                }
            }

            if(!isContatinsDigit)
            {
                ((MainActivity) getActivity()).showSnackBar("Password should have a digit");
                return false;
            }

            for(int i = 0; i < alphApti.length; i++)
            {
                // Each uppercase letter is also checked in lowercase, so a password with only
                // lowercase letters still passes.
                if(newPasswordText.contains(alphApti[i].toString()) || newPasswordText.contains(alphApti[i].toString().toLowerCase()))
                {
                    isContatinschar = true;
                    break;
                }
            }

            if(!isContatinschar)
            {
                ((MainActivity) getActivity()).showSnackBar("Password should have a character");
                return false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Builds the callback first, then sends the request only if MainActivity reports a network.
     * The arguments go to changePassword in the order confirm, new, old, which is the reverse of
     * this method's parameters.
     */
    private void changePasswordApi(String oldPassword, String newPassword, String confirmNewPassword) {
        try {
            CallbackForAPI<String> callbackForAPI = new CallbackForAPI<String>() {


                // A reply that is not exactly "true" (any case) parses as false, and then the
                // progress bar is hidden and an error message is shown.
                @Override
                public void callOnSuccess(String isPasswordChange) {
                    boolean isPasswordChanged = Boolean.parseBoolean(isPasswordChange);
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    if (isPasswordChanged)
                    {
                        showSuccessfulDialog();
                    }
                    else
                    {
                        ((MainActivity) getActivity()).showSnackBar("Something went Wrong! Please try again Later");
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    ((MainActivity) getActivity()).showSnackBar("Something went Wrong! Please try again Later");
                }

                // Any throwable is reported as a missing network connection, whatever its actual
                // cause.
                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    ((MainActivity) getActivity()).showSnackBar("No network connection.");
                }
            };

            // If the network check fails no request is made, so the callback is never invoked and
            // this branch must hide the progress bar itself.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).userBusiness.changePassword(callbackForAPI, confirmNewPassword, newPassword, oldPassword);
            } else {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }

        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * The dialog has a single positive button. The builder's default leaves it cancelable, so
     * closing it with Back skips the clearing and navigation done in onClick.
     */
    private void showSuccessfulDialog()
    {
        try {
            AlertDialog.Builder mSuccessdBuilder = new AlertDialog.Builder(getActivity());
            mSuccessdBuilder.setTitle("Password Successfully Changed.");
            mSuccessdBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stored user details are removed before LoginActivity starts, so the login
                    // screen begins without them.
                    userBusiness.deleteUserDetailsFromDb();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    // Finishing the host removes MainActivity from the back stack behind
                    // LoginActivity.
                    getActivity().finish();
                }
            });
            mSuccessdBuilder.create()
                    .show();
        } catch (Exception e) {
            ((MainActivity) getActivity()).showSnackBar("No Data Available");
        }
    }
}
