/*
 * Shows a dialog with up to three download sections (questions, lines and towers), each visible
 * only while its blank flag is true, and fetches the missing data through the host MainActivity's
 * towerBusiness when that section's button is tapped. Each request passes a CallbackForAPI whose
 * success clears its flag, hides its section and calls checkForAllCompleted. Once all three flags
 * are false, that check dismisses the dialog and reports true to the listener. Tower loading is a
 * chain: configuration, then load-group towers, then possibly all assigned towers. Failures hide
 * the shared progress overlay and show a snackbar, and a 401 also opens a relogin prompt.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.LineDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;

import java.util.List;

public class LoadUnavailableDialogFragment extends DialogFragment {
    /**
     * Each flag is true while that kind of data is still missing. A true flag keeps its section
     * visible in onCreateView, and checkForAllCompleted waits until all three are false. Only
     * success callbacks ever set them to false.
     */
    boolean isQuestionsDataBlank, isLineDateBlank, isGroupTowerDetailBlank;
    /**
     * Receives true from checkForAllCompleted after the dialog is dismissed. It receives false
     * only from the error-code failure of getLoadGroupTowerList.
     */
    OnItemClickListener listener;
    @BindView(R.id.load_questions_layout)
    LinearLayout load_questions_layout;
    @BindView(R.id.load_lines_layout)
    LinearLayout load_lines_layout;
    @BindView(R.id.load_tower_layout)
    LinearLayout load_tower_layout;
    @BindView(R.id.load_questions_btn)
    Button load_questions_btn;
    @BindView(R.id.load_lines_btn)
    Button load_lines_btn;
    @BindView(R.id.load_tower_btn)
    Button load_tower_btn;
    /**
     * One overlay is shared by every request. Each method shows it before sending, and each
     * callback path hides it, so when two requests run at once the first to finish hides it.
     */
    @BindView(R.id.progressBar)
    RelativeLayout progressBar;
    /**
     * Set to true by getLoadGroupTowerList when the stored maximum id is non-zero and never set
     * back to false, so once set it stays true for this instance. It is not written to the saved
     * state, so a re-created instance starts with false.
     */
    boolean AlltowerClicked = false;
    /**
     * Handed to LoginActivity by the relogin prompt as the employee code in use.
     */
    String empCode;

    /**
     * Used when the system re-creates the fragment. The flags are restored from the saved state in
     * onCreate, but listener and empCode are null after re-creation.
     */
    public LoadUnavailableDialogFragment() {

    }

    /**
     * The arguments are ordered tower, line, questions, the reverse of the field declarations, so
     * callers must pass the flags in that order to show the right sections.
     */
    @SuppressLint("ValidFragment")
    public LoadUnavailableDialogFragment(String empCode, boolean isGroupTowerDetailBlank, boolean isLineDateBlank, boolean isQuestionsDataBlank, OnItemClickListener listener) {
        this.isQuestionsDataBlank = isQuestionsDataBlank;
        this.isLineDateBlank = isLineDateBlank;
        this.isGroupTowerDetailBlank = isGroupTowerDetailBlank;
        this.listener = listener;
        this.empCode = empCode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the three flags come back from saved state. An instance built directly keeps the
        // values given to its constructor.
        if (savedInstanceState != null) {
            isQuestionsDataBlank = savedInstanceState.getBoolean("isQuestionsDataBlank");
            isLineDateBlank = savedInstanceState.getBoolean("isLineDateBlank");
            isGroupTowerDetailBlank = savedInstanceState.getBoolean("isGroupTowerDetailBlank");
        }
        // The style must be set here, before onCreateDialog builds the window, for the no-title
        // window and the light dialog theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the flags lets a re-created dialog show only the sections that were still
        // pending.
        outState.putBoolean("isQuestionsDataBlank", isQuestionsDataBlank);
        outState.putBoolean("isLineDateBlank", isLineDateBlank);
        outState.putBoolean("isGroupTowerDetailBlank", isGroupTowerDetailBlank);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the default dialog built with the style set in onCreate. Its content comes from
        // onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment


        View view = inflater.inflate(R.layout.load_unavailable_data_fragment, container, false);
        // ButterKnife fills the annotated fields, and the lookups below assign the same views
        // again by id from the inflated layout.
        ButterKnife.bind(this, view);

        load_questions_layout = view.findViewById(R.id.load_questions_layout);
        load_lines_layout = view.findViewById(R.id.load_lines_layout);
        load_tower_layout = view.findViewById(R.id.load_tower_layout);
        load_questions_btn = view.findViewById(R.id.load_questions_btn);
        load_lines_btn = view.findViewById(R.id.load_lines_btn);
        load_tower_btn = view.findViewById(R.id.load_tower_btn);
        progressBar = view.findViewById(R.id.progressBar);

        // Visibility follows the flags at the moment the view is created. For example, a dialog
        // built with the tower flag true and the other two false shows only the tower section.
        if (isGroupTowerDetailBlank)
            load_tower_layout.setVisibility(View.VISIBLE);
        else
            load_tower_layout.setVisibility(View.GONE);
        if (isLineDateBlank)
            load_lines_layout.setVisibility(View.VISIBLE);
        else
            load_lines_layout.setVisibility(View.GONE);
        if (isQuestionsDataBlank)
            load_questions_layout.setVisibility(View.VISIBLE);
        else
            load_questions_layout.setVisibility(View.GONE);

        // The questions and lines buttons each start one request. The tower button starts a chain
        // of two or three requests.
        load_questions_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getQuestionList();
            }
        });
        load_lines_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllLineDetails();
            }
        });
        load_tower_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllTowerConfiguration();
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(boolean flag);
    }

    public void checkForAllCompleted() {
        try {
            // This runs after every success. For example, after questions succeed while lines and
            // towers are still true, nothing happens, and only the last of the three to clear
            // dismisses the dialog.
            if (!isQuestionsDataBlank && !isLineDateBlank && !isGroupTowerDetailBlank) {
                // The dismiss comes before the listener call, so the listener runs with the dialog
                // already closing. An exception from either call is only printed.
                dismiss();
                listener.onItemClick(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Downloads the question list. Success clears isQuestionsDataBlank and hides its section, and
     * the returned list itself is not read here.
     */
    public void getQuestionList() {
        try {

            progressBar.setVisibility(View.VISIBLE);
            CallbackForAPI<List<QuestionDetails>> getAllQuestionsCallBack =
                    new CallbackForAPI<List<QuestionDetails>>() {

                        @Override
                        public void callOnSuccess(List<QuestionDetails> questionDetailsList) {

                            load_questions_layout.setVisibility(View.GONE);
                            isQuestionsDataBlank = false;
                            checkForAllCompleted();
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void callOnFailure(int code, String message) {

                            progressBar.setVisibility(View.GONE);
                            // A 401 means the session expired. The snackbar is shown only while
                            // the fragment is attached, but the relogin prompt is opened either
                            // way.
                            if (code == 401) {
                                if (getActivity() != null)
                                    ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                                AuthenticationIssueReloginFunction();
                            } else {
                                ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "" + "Error Msg : " + message);
                            }
                        }

                        // The no-argument and Throwable failures only hide the overlay and show a
                        // message. The flag stays true, so the section remains and the user can
                        // tap again.
                        @Override
                        public void callOnFailure() {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                        }

                        @Override
                        public void callOnFailure(Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("No network connection.");
                        }
                    };
            // When offline, no request is sent and no callback will run, so the overlay is hidden
            // directly in this branch.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext()))
                ((MainActivity) getActivity()).towerBusiness.getAllQuestionsInSettingsAPI(getAllQuestionsCallBack, 1);
            else {
                progressBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            // Any exception thrown while building or sending the request lands here, including one
            // from the cast of the host activity to MainActivity.
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Downloads the line list and compares its size with the lines already stored, to decide
     * whether towers need refreshing as well.
     */
    public void getAllLineDetails() {
        try {

            // The stored list is read before the request, so the callback compares against what
            // was stored before this download. The anonymous callback captures it, which requires
            // it to stay effectively final.
            List<LineDetails> lineDetailsList = ((MainActivity) getActivity()).towerBusiness.getLineDetailsFromDb();
            progressBar.setVisibility(View.VISIBLE);
            CallbackForAPI<List<LineDetails>> getAllLineDetailsCallBack =
                    new CallbackForAPI<List<LineDetails>>() {
                        @Override
                        public void callOnSuccess(List<LineDetails> lineDetailsListAPI) {


                            progressBar.setVisibility(View.GONE);
                            // Towers are refreshed only when lines were stored before and the
                            // count changed. For example, 5 stored and 7 downloaded start both
                            // tower requests, 5 and 5 do not, and an empty or null stored list
                            // never does.
                            if (lineDetailsList != null && lineDetailsList.size() > 0) {
                                if (lineDetailsListAPI.size() != lineDetailsList.size()) {
                                    // Both requests start together and share the one progress
                                    // overlay.
                                    getLoadGroupTowerList();
                                    getScheduledTowerList();
                                }
                            }
                            // The line flag clears whether or not the tower refresh started, and
                            // the tower refresh reports through its own callbacks.
                            load_lines_layout.setVisibility(View.GONE);
                            isLineDateBlank = false;
                            checkForAllCompleted();
                        }

                        @Override
                        public void callOnFailure(int code, String message) {
                            progressBar.setVisibility(View.GONE);
                            if (code == 401) {
                                ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                                AuthenticationIssueReloginFunction();
                            } else {
                                ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "" + "Error Msg : " + message);
                            }

                        }

                        @Override
                        public void callOnFailure() {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                        }

                        @Override
                        public void callOnFailure(Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("No network connection.");
                        }
                    };
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext()))
                ((MainActivity) getActivity()).towerBusiness.getListOfAllLinesAPI(getAllLineDetailsCallBack);
            else {
                progressBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }


    /**
     * Fetches load-group towers. If stored tower rows of others exist, it follows up with
     * LoadAllTowersWithoutDelete; otherwise it clears the tower flag itself.
     */
    public void getLoadGroupTowerList() {
        try {
            progressBar.setVisibility(View.VISIBLE);

            // A non-zero maximum id means such rows are already stored. A zero leaves
            // AlltowerClicked as it was.
            long maxId = ((MainActivity) getActivity()).towerBusiness.getMaximumIdTowerDetailsOfOthersFromDb();
            if (maxId != 0)
                AlltowerClicked = true;

            CallbackForAPI<List<TowerDetails>> getAllLoadGroupAllTowerCallBack =
                    new CallbackForAPI<List<TowerDetails>>() {
                        @Override
                        public void callOnSuccess(List<TowerDetails> towerDetails) {

                            progressBar.setVisibility(View.GONE);
                            // On this branch the tower flag is cleared and the section hidden
                            // once LoadAllTowersWithoutDelete succeeds.
                            if (AlltowerClicked) {
                                LoadAllTowersWithoutDelete();
                            } else {
                                // The flag is cleared before the completion check, so this success
                                // alone can finish the dialog when the other two flags are already
                                // false.
                                isGroupTowerDetailBlank = false;
                                checkForAllCompleted();
                                load_tower_layout.setVisibility(View.GONE);

                            }

                        }

                        @Override
                        public void callOnFailure(int code, String message) {
                            progressBar.setVisibility(View.GONE);
                            if (code == 401) {
                                ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                                AuthenticationIssueReloginFunction();
                            } else {
                                ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "" + "Error Msg : " + message);
                            }
                            // Only this error-code failure reports false to the listener. The
                            // other two failures here, and every failure in the other methods,
                            // leave the listener uncalled.
                            listener.onItemClick(false);
                        }

                        @Override
                        public void callOnFailure() {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                        }

                        @Override
                        public void callOnFailure(Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("No network connection.");
                        }
                    };
            // AlltowerClicked has already been decided from the database above, so the success
            // callback sees that value.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext()))
                ((MainActivity) getActivity()).towerBusiness.getAllLoadGroupAllTowerAPI(getAllLoadGroupAllTowerCallBack);
            else {
                progressBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }


    /**
     * Fetches assigned towers on the line-refresh path. On success it moves on to
     * LoadGroupTowersWithoutDelete, which hides the overlay and clears the tower flag.
     */
    public void getScheduledTowerList() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            CallbackForAPI<List<TowerDetails>> callback =
                    new CallbackForAPI<List<TowerDetails>>() {

                        @Override
                        public void callOnSuccess(List<TowerDetails> towerDetails) {
                            // The overlay is left visible here because the next request continues
                            // the same chain.
                            LoadGroupTowersWithoutDelete();
                        }

                        @Override
                        public void callOnFailure(int code, String message) {
                            progressBar.setVisibility(View.GONE);
                            if (code == 401) {
                                ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                                AuthenticationIssueReloginFunction();
                            } else {
                                ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "" + "Error Msg : " + message);
                            }
                        }

                        @Override
                        public void callOnFailure() {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                        }

                        @Override
                        public void callOnFailure(Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("No network connection.");
                        }
                    };
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext()))
                ((MainActivity) getActivity()).towerBusiness.getAllListTowerAssignedAPI(callback);
            else {
                progressBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * This is the last step of the line-triggered tower refresh. It does not show the overlay
     * itself and relies on getScheduledTowerList having shown it.
     */
    public void LoadGroupTowersWithoutDelete() {
        try {
            CallbackForAPI<List<TowerDetails>> getAllLoadGroupTowersCallBack = new CallbackForAPI<List<TowerDetails>>() {
                @Override
                public void callOnSuccess(List<TowerDetails> downloadTowerDetailsList) {
                    progressBar.setVisibility(View.GONE);
                    // Clearing the tower flag here means a change in line count can complete the
                    // tower section even when the tower button was never tapped.
                    load_tower_layout.setVisibility(View.GONE);
                    isGroupTowerDetailBlank = false;
                    checkForAllCompleted();
                }

                @Override
                public void callOnFailure(int code, String message) {
                    progressBar.setVisibility(View.GONE);
                    if (code == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                        AuthenticationIssueReloginFunction();
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "" + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    progressBar.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).showSnackBar("No network connection.");
                }
            };
            // When offline, the overlay shown by getScheduledTowerList is hidden here and the
            // tower flag stays true.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext()))
                ((MainActivity) getActivity()).towerBusiness.getAllLoadGroupTowerAPI(getAllLoadGroupTowersCallBack);
            else {
                progressBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Runs when the tower button is tapped. It downloads the tower configuration and, on success,
     * calls getLoadGroupTowerList, which decides whether a third request is needed.
     */
    public void getAllTowerConfiguration() {
        try {

            progressBar.setVisibility(View.VISIBLE);
            CallbackForAPI<List<TowerConfiguration>> getAllTowerItemsCallBack =
                    new CallbackForAPI<List<TowerConfiguration>>() {
                        @Override
                        public void callOnSuccess(List<TowerConfiguration> towerConfigurationList) {
                            progressBar.setVisibility(View.GONE);
                            // The overlay is hidden and then shown again at once by
                            // getLoadGroupTowerList.
                            getLoadGroupTowerList();
                        }

                        @Override
                        public void callOnFailure(int code, String message) {
                            progressBar.setVisibility(View.GONE);
                            if (code == 401) {
                                ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                                AuthenticationIssueReloginFunction();
                            } else {
                                ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "" + "Error Msg : " + message);
                            }
                        }

                        @Override
                        public void callOnFailure() {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                        }

                        @Override
                        public void callOnFailure(Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).showSnackBar("No network connection.");
                        }
                    };
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext()))
                ((MainActivity) getActivity()).towerBusiness.getAllTowerConfigurationSettingsAPI(getAllTowerItemsCallBack);
            else {
                progressBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Fetches all assigned towers. Success hides the progress overlay and clears the tower flag.
     */
    public void LoadAllTowersWithoutDelete() {
        try {

            // Shown again because the calling callback in getLoadGroupTowerList hid it just before
            // this call.
            progressBar.setVisibility(View.VISIBLE);

            CallbackForAPI<List<TowerDetails>> getAllTowersCallBack = new CallbackForAPI<List<TowerDetails>>() {
                @Override
                public void callOnSuccess(List<TowerDetails> projectScheduleDetailsList) {
                    // Overlay, section and flag are all updated before the completion check, the
                    // same order as in LoadGroupTowersWithoutDelete.
                    progressBar.setVisibility(View.GONE);
                    load_tower_layout.setVisibility(View.GONE);
                    isGroupTowerDetailBlank = false;
                    checkForAllCompleted();
                }

                @Override
                public void callOnFailure(int code, String message) {
                    progressBar.setVisibility(View.GONE);
                    if (code == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                        AuthenticationIssueReloginFunction();
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "" + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    progressBar.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).showSnackBar("No network connection.");
                }
            };
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext()))
                ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedAPI(getAllTowersCallBack);
            else {
                progressBar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the default handling runs, so the listener is not told when the user closes the
        // dialog.
        super.onDismiss(dialog);

    }

    /**
     * Builds an alert that cannot be cancelled, so back presses and outside taps do not close it.
     * Only Ok closes it, and Ok opens LoginActivity.
     */
    public void AuthenticationIssueReloginFunction() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Alert !");
            builder.setMessage("Your login has expired... Please re-login");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    // The extras tell LoginActivity that the session expired and which employee
                    // code was in use.
                    loginIntent.putExtra("loginExpired", "TokenExpired");
                    loginIntent.putExtra("loginExpiredEmpId", empCode);
                    // LoginActivity is started from this fragment. Neither this dialog nor the
                    // host activity is finished here.
                    startActivity(loginIntent);
                }
            });

            AlertDialog alert11 = builder.create();
            alert11.show();
        } catch (Exception e) {
            // A failure to build or show the prompt is only printed, and no other recovery runs.
            e.printStackTrace();
        }
    }

}
