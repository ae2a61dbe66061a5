/*
 * Runs the tower inspection form. Tower configurations, line details and questions are read
 * through ITowerBusiness, and each is fetched from the server only when the local store returns
 * none. For inspection types 1 and 2 the question lists are filled with the answers last given for
 * the tower. Two toggle buttons show either the non-shutdown or the shutdown list in a
 * DynamicFormAdapter, whose callbacks write selections and text back into the same QuestionDetails
 * objects. On submit, createQuestionAnswerDetailsList checks and collects the answers, and
 * saveFormDetails adds location, distance, timing, photos and an audio clip to the
 * UserScheduleCache, copies them to the other users' schedules and stores all of them.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.business.CallbackForRecyclerView;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.AnswerDetails;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.LastInspectedQuestionData;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecord;
import com.calmenex.aptransco.patrosoft.models.LineDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.DynamicFormAdapter;
import com.calmenex.aptransco.patrosoft.ui.adapters.TowerStatusImageAdapter;
import com.calmenex.aptransco.patrosoft.utils.audio_record.ViewProxy;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;
import com.calmenex.aptransco.patrosoft.utils.mapping.Coollection;
import com.calmenex.aptransco.patrosoft.utils.mapping.comparator.QuestionDetailSeqNoComparator;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Fields are shared by lifecycle methods, ButterKnife click handlers, adapter callbacks, API
 * callbacks and the recording timer. Most methods cast getActivity() to MainActivity, so the
 * fragment only works while it is attached to that activity.
 */
public class DynamicFormFragment extends Fragment {

    /**
     * shutDownBtnClick puts the shutdown list into this view, and nonShutDownBtnClick puts the
     * non-shutdown list into shutdownformRecyclerView. The ids do not match what each view shows,
     * and after either toggle exactly one of the two views is visible.
     */
    @BindView(R.id.formRecyclerView)
    RecyclerView formRecyclerView;
    /**
     * Rebuilt by each toggle over whichever list that toggle shows.
     * createQuestionAnswerDetailsList calls the matching toggle before leftDataHighlight, so the
     * highlight is applied to the list that holds the blank row.
     */
    DynamicFormAdapter adapter;

    @BindView(R.id.shutDownformRecyclerView)
    RecyclerView shutdownformRecyclerView;


    /**
     * Holds the non-shutdown questions for inspection types 1 and 2, and the only question list
     * for every other type. GetQuestionFromLocalDb and GetQuestionList replace the whole list
     * object, so code must read the field each time rather than keep its own reference.
     */
    List<QuestionDetails> QuestionDetailList = new ArrayList<>();
    /**
     * Loaded only for inspection types 1 and 2. For other types it stays the empty list cleared in
     * onActivityCreated, so its check and merge loops in createQuestionAnswerDetailsList do
     * nothing.
     */
    List<QuestionDetails> ShutDownQuestionDetailList = new ArrayList<>();

    /**
     * Each click copies the checked state into ifShutdownNotRequired. The layout around it is
     * shown only for inspection types 1 and 2.
     */
    @BindView(R.id.shutdownNotrequiredCheckbox)
    CheckBox shutdownNotrequiredCheckbox;
    @BindView(R.id.shutDownNotRequiredLayout)
    public LinearLayout shutDownNotRequiredLayout;


    @BindView(R.id.submitform)
    Button submitFormBtn;

    @BindView(R.id.textView4NameOfLine)
    TextView NameOfLine;
    @BindView(R.id.textViewTowerNo)
    TextView towerNO;

    @BindView(R.id.textViewLastPatrollingDate)
    TextView lastPatrollingDate;

    @BindView(R.id.ScrollView01)
    ScrollView ScrollView01;


    @BindView(R.id.nonShutDownBtn)
    Button nonShutDownBtn;

    @BindView(R.id.shutDownBtn)
    Button shutDownBtn;

    @BindView(R.id.noNetone)
    TextView NoNetMsg1;

    @BindView(R.id.noNettwo)
    TextView NoNetMsg2;
    @BindView(R.id.imageRecycler_view)
    RecyclerView mRecyclerView;
    TowerStatusImageAdapter imageAdapter;


    @BindView(R.id.towerConfiguration)
    TextView towerConfiguration;


    @BindView(R.id.towerInActiveEdtText)
    EditText towerInactiveReason;

    public ProgressDialog pDialog;
    public UserScheduleCache userSchedule;

    List<QuestionDetails> QuestionDetailListDialog = new ArrayList<>();
    List<QuestionDetails> ShutDownQuestionDetailListDialog = new ArrayList<>();
    /**
     * Output of createQuestionAnswerDetailsList. It is replaced by a new empty list whenever a
     * required answer is found blank, and saveFormDetails treats an empty list as nothing to
     * submit.
     */
    List<QuestionAnswerDetails> questionAnswerDetailsList = new ArrayList<>();
    /**
     * Read from MainActivity in saveFormDetails. Each entry gets the submitted answers, images and
     * timing, and sendFormDetails stores each one after the main schedule.
     */
    List<UserScheduleCache> userScheduleForOtherUser;
    List<AnswerDetails> AnswerDetailsList = new ArrayList<>();
    List<LineDetails> LineDetails = new ArrayList<>();
    List<TowerConfiguration> towerConfigurations = new ArrayList<>();
    /**
     * Answers previously stored for this tower and inspection type. setQuestionAnswerDetail
     * filters it by Question_Id so each question carries its own earlier answers.
     */
    List<LastInspectedQuestionData> questionAnswerDetailsListPreRender = null;
    LastInspectedRecord lastInspectedRecords = new LastInspectedRecord();
    /**
     * Null until the first photo comment is accepted. From then on this is the list shown by
     * imageAdapter and attached to the schedule as TowerImageDetail. addPhotoBtnClick stops adding
     * at five entries.
     */
    public ArrayList<TowerImage> imageArray = null;

    @BindView(R.id.form_progress)
    public ProgressBar form_progress;

    /**
     * Request codes for single-permission requests, told apart in onRequestPermissionsResult.
     */
    private int STORAGE_PERMISSION_CODE = 1;
    private int CAMERA_PERMISSION_CODE = 2;
    /**
     * Directory returned by CreateDirectoryForSendPictures(1). It is assigned only when a camera
     * app is found, and it keeps its last value between clicks.
     */
    File imagepath = null;
    /**
     * Uri of the file the camera is told to write. onActivityResult reads its path for the new
     * TowerImage, and a cancelled capture sets it back to null.
     */
    android.net.Uri captureImagePath = null;

    /**
     * All four permissions are requested together when the view is created if any of them is
     * missing. PERMISSION_ALL has the same value as STORAGE_PERMISSION_CODE, so the result of that
     * batch is handled by the storage branch of onRequestPermissionsResult.
     */
    int PERMISSION_ALL = 1;
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Request code of the camera intent, matched in onActivityResult.
     */
    private int TAKENPHOTO = 0;

    @BindView(R.id.addPhotoButton)
    public Button addPhotoBtn;

    /**
     * Rebuilt from the current time on every capture. Later code reads only the Uri kept in
     * captureImagePath.
     */
    private String fotoname = null;

    /**
     * Reused to navigate back to TowerListTabFragment, both when no tower is selected and after a
     * successful submit.
     */
    Fragment fragment = null;
    String fragmentTag = "";

    /**
     * -1 means no slide-to-cancel drag has started. Otherwise it holds the first touch x, in the
     * parent's coordinates, that came within reach of the slide text.
     */
    private float startedDraggingX = -1;
    /**
     * Leftward drag distance at which the slide text fades to zero alpha. It is recomputed at the
     * start of each drag and kept within (0, 80].
     */
    private float distCanMove = dp(80);
    /**
     * Uptime stamp taken when recording starts. MyTimerTask measures elapsed time from it and adds
     * timeSwapBuff to get updatedTime.
     */
    private long startTime = 0;
    long timeInMilliseconds = 0;
    long timeSwapBuff = 0;
    long updatedTime = 0;
    private Timer timer;

    @BindView(R.id.towerConfigurationLinearlayout)
    LinearLayout towerConfigurationLinearlayout;

    @BindView(R.id.chat_audio_send_button)
    public ImageButton audioSendButton;

    /**
     * Looked up by id in onCreateView rather than bound. GetQuestionList shows MainActivity's
     * progress dialog only while this bar is hidden.
     */
    ProgressBar loadingProgressbar;

    @BindView(R.id.slideText)
    public View slideText;

    @BindView(R.id.record_panel)
    public View recordPanel;

    @BindView(R.id.recording_time_text)
    public TextView recordTimeText;
    /**
     * Slide-to-cancel label, found by id and given its text in onActivityCreated.
     */
    TextView textView;
    Date startTimeOfWork;

    /**
     * Injected in the constructor. Configuration, line detail and configuration-name lookups use
     * this instance, while question loading, answer loading and saving go through
     * MainActivity.towerBusiness.
     */
    @Inject
    ITowerBusiness towerBusiness;


    private static final String LOG_TAG = "AudioRecord";
    /**
     * Static, so the recording path outlives a single fragment instance. millis is shared by the
     * photo and audio file names, and each capture or recording overwrites it.
     */
    private static File audioPath;
    private static String audioPlayerName;
    private static Long millis;
    private Button recordButton = null;
    private Button playButton = null;

    /**
     * A new recorder is created for each recording and released in stoprecord.
     */
    private MediaRecorder recorder = null;
    private MediaPlayer mediaPlayer = null;

    private boolean isPlaying = false;
    private boolean isRecording = false;
    private int lastTop = 0;
    private View v = null;
    private File photofile;

    /**
     * Tower under inspection, taken from MainActivity. Its Tower_Inspecting_Status is 1 while the
     * form is shown and 2 once the view is destroyed.
     */
    private TowerDetails towerObj = null;
    /**
     * Set while the text watcher rewrites the reason text, so the nested onTextChanged caused by
     * that setText does not warn twice.
     */
    boolean text_change_done = false;

    /**
     * Copied into the main schedule and every other-user schedule through setIsFingerPrintFailed.
     */
    private boolean fingerprintAuthenticationStatus = false;
    /**
     * GetQuestionList clears it, and a successful fetch sets it before GetQuestionFromLocalDb runs
     * again. If the local read is still empty, no second request is made.
     */
    private boolean fetchingQuestionDetail = false;
    /**
     * When true, blank shutdown answers no longer block submission; answered shutdown rows are
     * still collected.
     */
    boolean ifShutdownNotRequired = false;


    /**
     * Injects towerBusiness as soon as the fragment object exists, before any view or lifecycle
     * code runs.
     */
    public DynamicFormFragment() {
        App.getContext();
        App.getDependencyComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_form, container, false);
        // Binds every @BindView field and @OnClick handler to the inflated view. Bound fields are
        // null until this call.
        ButterKnife.bind(this, view);

        // These two views are not bound by ButterKnife, so they are found on the inflated view
        // directly.
        textView = view.findViewById(R.id.slideToCancelTextView);
        loadingProgressbar = view.findViewById(R.id.loadingProgressbar);

        // Injection runs again here, so towerBusiness is set even if the constructor path did not
        // inject it.
        App.getContext();
        App.getDependencyComponent().inject(this);

        // Without this the fragment gets no menu callbacks, and onPrepareOptionsMenu would not
        // hide the search and download items.
        setHasOptionsMenu(true);

        // Clears the app's cache directory each time the form view is created.
        deleteCache(getActivity());

        // One dialog asks for all four permissions if any one is missing. Camera and storage are
        // checked again before each photo or recording.
        if (!hasPermissions(getActivity(), PERMISSIONS)) {
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, PERMISSION_ALL);
        }
        towerInactiveReason.setInputType(15);
        startTimeOfWork = new Date();
        try {
            // Removes disallowed characters as they are typed. The setText inside onTextChanged
            // fires the watcher again; the flag is still true then, so the nested call does
            // nothing. afterTextChanged then clears the flag for the next edit.
            towerInactiveReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Allows only letters, digits, '.', '?', ',', space and newline. Any other
                    // character triggers one warning, and every such character is removed.
                    if (!String.valueOf(s).matches("[a-zA-Z0-9.?, \n]*")) {
                        if (!text_change_done) {
                            Toast.makeText(getActivity(), "Special Characters are not allowed. Such as '&*@!\" etc...", Toast.LENGTH_SHORT).show();
                            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                            String str = towerInactiveReason.getText().toString();
                            // Removes every character outside the allowed set, wherever it was
                            // typed. The cursor is moved to the new end.
                            text_change_done = true;
                            towerInactiveReason.setText(str.replaceAll("[^a-zA-Z0-9.?, \n]", ""));
                            v.vibrate(200);
                            towerInactiveReason.setSelection(towerInactiveReason.length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the flag here means the next disallowed character warns and
                    // vibrates again.
                    text_change_done = false;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return view;
    }

    /**
     * Order matters: the tower and schedule are read from MainActivity first, the loading chain
     * starts next, and then the header, checkbox, image list and record button are wired.
     * Everything sits in one try block, so an exception at any step skips all later steps and is
     * only printed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The non-shutdown tab starts highlighted, to match the nonShutDownBtnClick call made
            // at the end of loading.
            nonShutDownBtn.setBackgroundColor(getResources().getColor(R.color.success_color));
            shutDownBtn.setBackgroundColor(getResources().getColor(R.color.divider));

            // Emptied so a recreated view does not keep questions from a previous pass.
            QuestionDetailList.clear();
            ShutDownQuestionDetailList.clear();
            // MainActivity supplies the tower chosen in the list. With no tower, the tower list
            // fragment replaces this one.
            towerObj = ((MainActivity) getActivity()).getTowerDetails();

            if (towerObj == null) {
                fragment = new TowerListTabFragment();
                fragmentTag = "TowerListFragment";
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                if (fragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
                }
            }

            // Marks the tower as being inspected; onDestroyView sets 2 and onResume sets 1 again.
            towerObj.Tower_Inspecting_Status = 1L;

            // Must be set before GetTowerConfiguration, because a load served from the local store
            // reaches nonShutDownBtnClick and reads userSchedule.Tower_Inspection_Type within this
            // call.
            userSchedule = ((MainActivity) getActivity()).getUserScheduleObj();

            // An inactive tower shows the reason box, and saveFormDetails then refuses to submit
            // until a reason is typed.
            if (!towerObj.IsActive) {
                towerInactiveReason.setVisibility(View.VISIBLE);
            }

            // Starts the chain configuration, then line details, then questions. Each step reads
            // the local store and calls the server only when the result is empty.
            GetTowerConfiguration();

            setToolbarTitle(userSchedule.getTower_Inspection_Type());
            // Only types 1 and 2 have a shutdown list, so only they offer the
            // shutdown-not-required option.
            if ((userSchedule.getTower_Inspection_Type() == 1) || (userSchedule.getTower_Inspection_Type() == 2)) {
                shutDownNotRequiredLayout.setVisibility(View.VISIBLE);

            } else {
                shutDownNotRequiredLayout.setVisibility(View.GONE);
            }

            setTowerInfoInForm(userSchedule);
            shutdownNotrequiredCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox state is read again at submit time through this field.
                    ifShutdownNotRequired = shutdownNotrequiredCheckbox.isChecked();
                }
            });
            // Dragging the image strip clears focus from the current view, so a focused form field
            // does not stay in edit mode while the images scroll.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


                    if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            view.clearFocus();
                        }
                    }
                }
            });

            // The label text is set in code, so the layout's own text for this view is replaced.
            textView.setText("SlideToCancel");
            // Hold to record. ACTION_DOWN resets the slide text and starts recording. ACTION_UP or
            // ACTION_CANCEL stops and keeps the file. Dragging left past distCanMove stops and
            // deletes it. Every event is consumed.
            audioSendButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slideText.getLayoutParams();
                        // dp(30) is the slide text's resting left margin. Drags move it left of
                        // that point, and it never moves right of it.
                        params.leftMargin = dp(30);
                        slideText.setLayoutParams(params);
                        ViewProxy.setAlpha(slideText, 1);
                        startedDraggingX = -1;

                        startrecord();
                        // Stops the parent from taking over the gesture as a scroll, so MOVE and
                        // UP events keep coming to this button.
                        audioSendButton.getParent().requestDisallowInterceptTouchEvent(true);
                        recordPanel.setVisibility(View.VISIBLE);
                        slideText.setVisibility(View.VISIBLE);

                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                        startedDraggingX = -1;
                        slideText.setVisibility(View.GONE);
                        // stoprecord(true) keeps the file and stores its path on the schedule.
                        stoprecord(true);

                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // x is relative to the button's left edge. With distCanMove at 80, x = -81
                        // cancels the recording. Later MOVE events find the timer null, so
                        // stoprecord does no more work.
                        float x = event.getX();
                        if (x < -distCanMove) {
                            stoprecord(false);

                        }
                        // Converts x to the parent's coordinates, the same space as the slide
                        // text's position and startedDraggingX.
                        x = x + ViewProxy.getX(audioSendButton);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slideText.getLayoutParams();
                        if (startedDraggingX != -1) {
                            // dist is negative when dragging left. For example, a start of 300 and
                            // x of 260 give dist -40, margin 30 - 40 = -10, and alpha 1 - 40/80 =
                            // 0.5.
                            float dist = (x - startedDraggingX);
                            params.leftMargin = dp(30) + (int) dist;
                            slideText.setLayoutParams(params);
                            float alpha = 1.0f + dist / distCanMove;
                            if (alpha > 1) {
                                alpha = 1;
                            } else if (alpha < 0) {
                                alpha = 0;
                            }
                            ViewProxy.setAlpha(slideText, alpha);
                        }
                        // The drag starts counting only once the finger comes within dp(30) of the
                        // slide text's right edge, and its first such x is recorded.
                        if (x <= ViewProxy.getX(slideText) + slideText.getWidth() + dp(30)) {
                            if (startedDraggingX == -1) {
                                startedDraggingX = x;
                                // For example, a panel 400 wide and slide text 200 wide give (400
                                // - 200 - 48) / 2 = 76. A result of zero or less, or above 80,
                                // becomes 80.
                                distCanMove = (recordPanel.getMeasuredWidth() - slideText.getMeasuredWidth() - dp(48)) / 2.0f;
                                if (distCanMove <= 0) {
                                    distCanMove = dp(80);
                                } else if (distCanMove > dp(80)) {
                                    distCanMove = dp(80);
                                }
                            }
                        }
                        // A drag back to the right past the start resets the text to its resting
                        // place and full alpha, and the next leftward approach starts a new drag.
                        if (params.leftMargin > dp(30)) {
                            params.leftMargin = dp(30);
                            slideText.setLayoutParams(params);
                            ViewProxy.setAlpha(slideText, 1);
                            startedDraggingX = -1;
                        }
                    }
                    // The button still gets its own touch handling, such as pressed state, even
                    // though this listener returns true for every event.
                    v.onTouchEvent(event);
                    return true;
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sets the action bar title from the inspection type. Values outside 1 to 6 leave the current
     * title unchanged.
     */
    private void setToolbarTitle(int Tower_Inspection_Type) {
        switch (Tower_Inspection_Type) {
            case 1:
                (((MainActivity) getActivity()).getSupportActionBar()).setTitle("Patrolling");
                break;
            case 2:
                (((MainActivity) getActivity()).getSupportActionBar()).setTitle("Maintainance");
                break;
            case 3:
                (((MainActivity) getActivity()).getSupportActionBar()).setTitle("Tower Climbing");
                break;
            case 4:
                (((MainActivity) getActivity()).getSupportActionBar()).setTitle("Emergency Patrolling");
                break;
            case 5:
                (((MainActivity) getActivity()).getSupportActionBar()).setTitle("Others");
                break;
            case 6:
                (((MainActivity) getActivity()).getSupportActionBar()).setTitle("Tower Footing Impedance Measurement");
                break;
        }
    }

    /**
     * All text comes from towerObj; the schedule argument only decides whether anything is filled
     * in.
     */
    private void setTowerInfoInForm(UserScheduleCache userSchedule) {

        if (userSchedule != null) {
            if (towerObj.Name_Of_Line != null) {
                NameOfLine.setText(towerObj.Name_Of_Line);
            }
            if (towerObj.Tower_No != null) {
                towerNO.setText(towerObj.Tower_No);
            }

            // A zero Tower_Config_Id_Orig shows an empty configuration instead of a lookup.
            if (towerObj.Tower_Config_Id_Orig != 0) {
                towerConfiguration.setText(towerBusiness.getTowerConfigurationBtConfigId(towerObj.Tower_Config_Id_Orig));
            } else {
                towerConfiguration.setText("");
            }

            // Dates are shown as day-month-year, for example 05-03-2024. A null date shows "Not
            // Patrolled".
            if (towerObj.Last_Patrolling_Date != null) {
                lastPatrollingDate.setText(new SimpleDateFormat("dd-MM-yyyy").format(towerObj.Last_Patrolling_Date));
            } else {
                lastPatrollingDate.setText("Not Patrolled");
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The form hides the activity's search and download actions while it is shown.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_download).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Marks the tower as no longer being inspected once the form view is gone. onResume sets it
     * back to 1.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (towerObj != null) {
            towerObj.Tower_Inspecting_Status = 2L;
        }
    }

    /**
     * The navigation drawer is disabled while the form is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).diasblenavDrawer();

        if (towerObj != null) {
            towerObj.Tower_Inspecting_Status = 1L;
        }
    }

    /**
     * Returns true below API 23, or when context or permissions is null, because no check runs in
     * those cases. Otherwise it returns false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Submitting always goes through the confirmation dialog first.
     */
    @OnClick(R.id.submitform)
    public void submitFormBtnClick() {

        showConfirmDialog();

    }

    /**
     * Shows the shutdown list in formRecyclerView with a new adapter. Radio clicks update
     * selection and child visibility and then redraw the whole list. Text callbacks write Answer
     * or Remaining_Count at the adapter position, so positions must equal list indices.
     */
    @OnClick(R.id.shutDownBtn)
    public void shutDownBtnClick() {

        shutDownBtn.setBackgroundColor(getResources().getColor(R.color.success_color));
        nonShutDownBtn.setBackgroundColor(getResources().getColor(R.color.divider));
        adapter = null;
        CallbackForRecyclerView callOnAddBtnClick = new CallbackForRecyclerView() {
            @Override
            public void callOnRadioButtonClick(long qid, long aid, long dfid) {
                // The same rules as the non-shutdown list decide which child rows appear after a
                // selection.
                callOnRadioButtonClickList(ShutDownQuestionDetailList, qid, aid, dfid);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void callOnTextboxClick(int pos, String val) {
                ShutDownQuestionDetailList.get(pos).Answer = val;
            }

            @Override
            public void callOnMainTextboxClick(int pos, String val) {
                ShutDownQuestionDetailList.get(pos).Remaining_Count = val;
            }
        };
        // Hides the view holding the non-shutdown list before showing this one, so only one list
        // is visible.
        shutdownformRecyclerView.setVisibility(View.GONE);
        formRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.getContext());
        formRecyclerView.setLayoutManager(layoutManager);
        formRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new DynamicFormAdapter(getActivity(), ShutDownQuestionDetailList, userSchedule.Tower_Inspection_Type, callOnAddBtnClick);
        formRecyclerView.setAdapter(adapter);


    }


    /**
     * Shows the non-shutdown list in shutdownformRecyclerView with a new adapter. Each call builds
     * new callbacks bound to the current QuestionDetailList, so it runs again after the field is
     * replaced.
     */
    @OnClick(R.id.nonShutDownBtn)
    public void nonShutDownBtnClick() {

        nonShutDownBtn.setBackgroundColor(getResources().getColor(R.color.success_color));
        shutDownBtn.setBackgroundColor(getResources().getColor(R.color.divider));

        CallbackForRecyclerView callOnAddBtnClick = new CallbackForRecyclerView() {
            @Override
            public void callOnRadioButtonClick(long qid, long aid, long dfid) {
                callOnRadioButtonClickList(QuestionDetailList, qid, aid, dfid);
            }

            @Override
            public void callOnTextboxClick(int pos, String val) {
                QuestionDetailList.get(pos).Answer = val;
            }

            @Override
            public void callOnMainTextboxClick(int pos, String val) {
                QuestionDetailList.get(pos).Remaining_Count = val;
            }

            // Add clones the repeatable group below the tapped row, then sorts by Ques_SeqNo so
            // the copies sit right after the group, and hands the sorted list to the adapter.
            @Override
            public void callOnAddBtnClick(int position) {
                callOnAddBtnClickList(QuestionDetailList, position);
                Collections.sort(QuestionDetailList, new QuestionDetailSeqNoComparator());
                adapter.dataRefresh(QuestionDetailList);
            }
        };
        // Hides the shutdown list's view and shows this one, so only one list is visible.
        formRecyclerView.setVisibility(View.GONE);
        shutdownformRecyclerView.setVisibility(View.VISIBLE);
        adapter = null;
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.getContext());
        shutdownformRecyclerView.setLayoutManager(layoutManager);
        shutdownformRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new DynamicFormAdapter(getActivity(), QuestionDetailList, userSchedule.Tower_Inspection_Type, callOnAddBtnClick);
        shutdownformRecyclerView.setAdapter(adapter);

    }

    /**
     * With no earlier patrol date there is nothing to show. Otherwise both current lists,
     * including any earlier answers already filled into them, are passed to the dialog.
     */
    @OnClick(R.id.textViewLastPatrollingDate)
    public void viewLastSubmissionRecord() {
        if (towerObj.Last_Patrolling_Date == null) {
            ((MainActivity) getActivity()).showSnackBar("No submission yet");
        } else {
            new ViewAnswerDialog(getActivity(), ShutDownQuestionDetailList, QuestionDetailList, userSchedule.Tower_Inspection_Type).show(getFragmentManager(), "ViewAnswerDialog");
        }
    }


    /**
     * Appends a copy of each original child that follows the tapped row. Each copy gets the
     * Ques_SeqNo right after the last member of the group, and every row after the group moves
     * down by one. The caller must sort the list afterwards, because copies are appended at the
     * end.
     */
    private void callOnAddBtnClickList(List<QuestionDetails> QuestionDetailList, int position) {


        if (QuestionDetailList != null && QuestionDetailList.size() > 0) {
            long parentQuestionId = 0;
            // qId is the Question_Id of the tapped row, whose children carry it as
            // ParentQuestion_Id.
            long qId = QuestionDetailList.get(position).Question_Id;
            parentQuestionId = qId;
            // The list grows while this loop runs, and sorting inside the loop moves rows, so j
            // reaches the copies after the originals. Copies are skipped through IsCopied.
            // Example, parent seq 10 with children 11 and 12 and later rows 13 and 14: the copy of
            // 11 gets 13 and the later rows move to 14 and 15; the copy of 12 gets 14 and the
            // later rows move to 15 and 16.
            for (int j = position + 1; j < QuestionDetailList.size(); j++) {
                if (QuestionDetailList.get(j).ParentQuestion_Id == parentQuestionId) {
                    if (!QuestionDetailList.get(j).IsCopied) {
                        // Collects the whole group for qId, earlier copies included, so a second
                        // Add numbers its copies after the first Add's copies.
                        List<QuestionDetails> parentList = StreamSupport.stream(QuestionDetailList).filter(q -> (q.getParentQuestion_Id() == qId)).collect(Collectors.toList());
                        Collections.sort(parentList, new QuestionDetailSeqNoComparator());
                        // The list is sorted before the index lookup, so index is the position of
                        // the group's last member and every row after it lies outside the group.
                        Collections.sort(QuestionDetailList, new QuestionDetailSeqNoComparator());
                        int index = QuestionDetailList.indexOf(parentList.get(parentList.size() - 1));
                        // Makes room in the numbering for one new row right after the group.
                        for (int y = index + 1; y < QuestionDetailList.size(); y++) {
                            QuestionDetailList.get(y).Ques_SeqNo = QuestionDetailList.get(y).Ques_SeqNo + 1;
                        }
                        QuestionDetails q = new QuestionDetails();

                        q.Question_Id = QuestionDetailList.get(j).Question_Id;
                        q.Question = QuestionDetailList.get(j).Question;
                        q.Is_Question = QuestionDetailList.get(j).Is_Question;
                        q.Level_Type = QuestionDetailList.get(j).Level_Type;
                        q.AnswerDataType = QuestionDetailList.get(j).AnswerDataType;
                        q.Level_Sequence = QuestionDetailList.get(j).Level_Sequence;
                        q.Answer_Type = QuestionDetailList.get(j).Answer_Type;
                        q.Header_Level = QuestionDetailList.get(j).Header_Level;
                        // The copy takes the number freed right after the group's current last
                        // member.
                        q.Ques_SeqNo = parentList.get(parentList.size() - 1).getQues_SeqNo() + 1;
                        q.Tower_Configuration_Id = QuestionDetailList.get(j).Tower_Configuration_Id;
                        q.Type_Of_Question = QuestionDetailList.get(j).Type_Of_Question;
                        q.Is_Child = QuestionDetailList.get(j).Is_Child;
                        q.AnswerId_To_Be_Selected = QuestionDetailList.get(j).AnswerId_To_Be_Selected;
                        q.Is_Repeatable = QuestionDetailList.get(j).Is_Repeatable;
                        q.ParentQuestion_Id = QuestionDetailList.get(j).ParentQuestion_Id;
                        q.IsVisible = QuestionDetailList.get(j).IsVisible;
                        // IsCopied lets later passes of this loop skip the copy, which keeps the
                        // loop from copying copies.
                        q.IsCopied = true;
                        q.AnswerId_To_Be_SelectedList = QuestionDetailList.get(j).AnswerId_To_Be_SelectedList;
                        q.Line_Details_No = QuestionDetailList.get(j).Line_Details_No;
                        // Appended at the end; the position in the list is fixed only by the later
                        // sort on Ques_SeqNo.
                        QuestionDetailList.add(q);
                    }
                } else {
                    // Children must directly follow their parent: the first row with another
                    // parent ends the method.
                    return;
                }
            }
        }
    }

    /**
     * Builds, but does not insert, a copy of the first row whose Question_Id is qId, carrying one
     * earlier answer text. It keeps the source Ques_SeqNo so sorting places the copy beside its
     * source. Returns null when the list is empty or has no such row.
     */
    private QuestionDetails callOnAddBtnClickListForLastSubmission(List<QuestionDetails> QuestionDetailList, long qId, LastInspectedQuestionData lastInspectedQuestionData) {


        if (QuestionDetailList != null && QuestionDetailList.size() > 0) {

            for (int i = 0; i < QuestionDetailList.size(); i++) {
                if (QuestionDetailList.get(i).Question_Id == qId) {
                    QuestionDetails q = new QuestionDetails();

                    q.Question_Id = QuestionDetailList.get(i).Question_Id;
                    q.Question = QuestionDetailList.get(i).Question;
                    q.Is_Question = QuestionDetailList.get(i).Is_Question;
                    q.Level_Type = QuestionDetailList.get(i).Level_Type;
                    q.Level_Sequence = QuestionDetailList.get(i).Level_Sequence;
                    q.Answer_Type = QuestionDetailList.get(i).Answer_Type;
                    q.Header_Level = QuestionDetailList.get(i).Header_Level;
                    q.Ques_SeqNo = QuestionDetailList.get(i).Ques_SeqNo;
                    q.Tower_Configuration_Id = QuestionDetailList.get(i).Tower_Configuration_Id;
                    q.Type_Of_Question = QuestionDetailList.get(i).Type_Of_Question;
                    // Copies Is_Child as a plain boolean value.
                    q.Is_Child = QuestionDetailList.get(i).Is_Child != false;
                    q.AnswerId_To_Be_Selected = QuestionDetailList.get(i).AnswerId_To_Be_Selected;
                    q.Is_Repeatable = QuestionDetailList.get(i).Is_Repeatable;
                    q.ParentQuestion_Id = QuestionDetailList.get(i).ParentQuestion_Id;
                    q.IsVisible = QuestionDetailList.get(i).IsVisible;
                    q.IsCopied = true;
                    q.AnswerId_To_Be_SelectedList = QuestionDetailList.get(i).AnswerId_To_Be_SelectedList;
                    q.Line_Details_No = QuestionDetailList.get(i).Line_Details_No;
                    // The earlier answer goes into Answer, the field the form shows and that
                    // validation reads.
                    q.Answer = lastInspectedQuestionData.Answer_Text;
                    return q;

                }
            }
        }
        return null;
    }


    /**
     * Marks only answer aId as selected for question qId. If AnswerId_To_Be_SelectedList contains
     * aId, the following rows whose ParentQuestion_Id is qId become visible, and a repeatable
     * question shows its add button. Any other answer hides those rows and the button.
     */
    private void callOnRadioButtonClickList(List<QuestionDetails> QuestionDetailList, long qId, long aId, long dId) {


        if (QuestionDetailList != null && QuestionDetailList.size() > 0) {
            for (int i = 0; i < QuestionDetailList.size(); i++) {
                if (QuestionDetailList.get(i).Question_Id == qId) {
                    // A question without answer options is left unchanged and the method ends.
                    if (QuestionDetailList.get(i).AnswerDetails != null && QuestionDetailList.get(i).AnswerDetails.size() > 0) {
                        for (int j = 0; j < QuestionDetailList.get(i).AnswerDetails.size(); j++) {
                            if (QuestionDetailList.get(i).AnswerDetails.get(j).Answer_Id == aId) {
                                QuestionDetailList.get(i).AnswerDetails.get(j).IsSelected = true;
                            } else {
                                QuestionDetailList.get(i).AnswerDetails.get(j).IsSelected = false;
                            }
                        }
                        // Without AnswerId_To_Be_Selected or its list, only the selection changes:
                        // child visibility stays as it was.
                        if (QuestionDetailList.get(i).AnswerId_To_Be_Selected != null && QuestionDetailList.get(i).AnswerId_To_Be_SelectedList != null) {
                            if (QuestionDetailList.get(i).AnswerId_To_Be_SelectedList.contains(aId)) {
                                // IsAddVisible lets the adapter offer the Add action that leads to
                                // callOnAddBtnClickList.
                                if (QuestionDetailList.get(i).Is_Repeatable) {
                                    QuestionDetailList.get(i).IsAddVisible = true;
                                }
                                // Children are expected directly after the parent. The scan stops
                                // at the first row with another parent, so children placed
                                // elsewhere are not shown.
                                for (int j = i + 1; j < QuestionDetailList.size(); j++) {
                                    if (QuestionDetailList.get(j).ParentQuestion_Id == qId) {
                                        QuestionDetailList.get(j).IsVisible = true;
                                        if (QuestionDetailList.get(i).IsRemark != 1 && QuestionDetailList.get(i).Defect_Id != 0 && QuestionDetailList.get(j).IsRemark != 1) {
                                            long childDefectId = QuestionDetailList.get(j).Defect_Id;
                                        }
                                    } else {
                                        return;
                                    }
                                }
                                // Ends after the first matching question has been handled.
                                return;

                            } else {
                                // Hiding children does not clear their Answer, but hidden child
                                // rows are skipped when answers are collected.
                                if (QuestionDetailList.get(i).Is_Repeatable) {
                                    QuestionDetailList.get(i).IsAddVisible = false;
                                }
                                for (int j = i + 1; j < QuestionDetailList.size(); j++) {
                                    if (QuestionDetailList.get(j).ParentQuestion_Id == qId) {
                                        QuestionDetailList.get(j).IsVisible = false;
                                    } else {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Both branches return, so the break below is reached only when
                            // nothing above ends the method.
                            return;
                        }
                    } else {
                        return;
                    }

                    break;
                }

            }

        }
    }

    /**
     * Builds the answer records in two steps. First each list is checked in order, and each
     * answered row becomes a record. Then answers from defect child rows are copied onto their
     * parents' records. The first blank required row empties the result, switches to its tab,
     * highlights it and ends the method.
     */
    private void createQuestionAnswerDetailsList() {
        // The schedule is read from MainActivity again so each record carries its
        // User_Schedule_Id.
        UserScheduleCache currentUserSchedule = ((MainActivity) getActivity()).getUserScheduleObj();

        questionAnswerDetailsList = new ArrayList<QuestionAnswerDetails>();
        if (QuestionDetailList != null && QuestionDetailList.size() > 0) {
            for (int i = 0; i < QuestionDetailList.size(); i++) {
                // Only rows whose Header_Level is 7 are checked and collected; other rows are
                // never submitted.
                if (QuestionDetailList.get(i).Header_Level == 7) {
                    boolean ischecked = false;
                    // A child row counts only while it is visible. Hidden children pass without a
                    // record.
                    if ((QuestionDetailList.get(i).Is_Child == false) || (QuestionDetailList.get(i).Is_Child == true && QuestionDetailList.get(i).IsVisible == true)) {
                        // For Answer_Type 11 the first selected AnswerDetails entry gives the
                        // record, with its Answer_Id and Defect_Ans_Id. With nothing selected the
                        // row is blank.
                        if (QuestionDetailList.get(i).Answer_Type == 11) {
                            for (int j = 0; j < QuestionDetailList.get(i).AnswerDetails.size(); j++) {
                                if (QuestionDetailList.get(i).AnswerDetails.get(j).IsSelected == true) {
                                    questionAnswerDetailsList.add(new QuestionAnswerDetails(0, 0, QuestionDetailList.get(i).AnswerDetails.get(j).Answer_Id, currentUserSchedule.User_Schedule_Id, QuestionDetailList.get(i).Question_Id, QuestionDetailList.get(i).Answer, 0, QuestionDetailList.get(i).Remaining_Count, QuestionDetailList.get(i).Defect_Id, QuestionDetailList.get(i).AnswerDetails.get(j).Defect_Ans_Id, towerObj.Group_Id, towerObj.Region_Id));
                                    ischecked = true;
                                    break;
                                }
                            }
                        } else if (QuestionDetailList.get(i).Answer_Type == 10) {
                            // For Answer_Type 10 any non-empty Answer is accepted. An empty one
                            // passes only for the exact question texts listed below, trailing
                            // space included.
                            if (QuestionDetailList.get(i).Answer != null && !QuestionDetailList.get(i).Answer.isEmpty()) {
                                int isDefect = 0;
                                // isDefect is 1 for a top-level row with a Defect_Id, or for a
                                // child with a Defect_Id whose isIncludedForDefect is 1. For
                                // example, ParentQuestion_Id 0 with Defect_Id 5 gives 1, and a
                                // child with Defect_Id 5 but isIncludedForDefect 0 gives 0.
                                if ((QuestionDetailList.get(i).ParentQuestion_Id == 0 && QuestionDetailList.get(i).Defect_Id != 0) || (QuestionDetailList.get(i).ParentQuestion_Id != 0 && QuestionDetailList.get(i).Defect_Id != 0 && QuestionDetailList.get(i).isIncludedForDefect == 1)) {
                                    isDefect = 1;
                                } else {
                                    isDefect = 0;
                                }
                                // A null or empty Remaining_Count is sent as "0". Records from
                                // Answer_Type 11 rows pass Remaining_Count through unchanged.
                                questionAnswerDetailsList.add(new QuestionAnswerDetails(0, 0, 0, currentUserSchedule.User_Schedule_Id, QuestionDetailList.get(i).Question_Id, QuestionDetailList.get(i).Answer, isDefect, (QuestionDetailList.get(i).Remaining_Count != null && !QuestionDetailList.get(i).Remaining_Count.equals("")) ? QuestionDetailList.get(i).Remaining_Count : "0", QuestionDetailList.get(i).Defect_Id, 0, towerObj.Group_Id, towerObj.Region_Id));
                                ischecked = true;
                            } else if (QuestionDetailList.get(i).Question.equals("Remarks")) {
                                ischecked = true;
                            } else if (QuestionDetailList.get(i).Question.equals("Remark")) {
                                ischecked = true;
                            } else if (QuestionDetailList.get(i).Question.equals("Remark ")) {
                                ischecked = true;
                            } else if (QuestionDetailList.get(i).Question.equals("if any like Trees and Hurdles")) {
                                ischecked = true;
                            } else if (QuestionDetailList.get(i).Question.equals("if any like Trees and Hurdles ")) {
                                ischecked = true;
                            }
                        }
                    } else {
                        // A hidden child row passes without producing a record.
                        ischecked = true;
                    }

                    // Any record already collected is dropped, so saveFormDetails sees an empty
                    // list and submits nothing.
                    if (ischecked == false) {
                        questionAnswerDetailsList = new ArrayList<QuestionAnswerDetails>();
                        String str = QuestionDetailList.get(i).Question;
                        ((MainActivity) getActivity()).showSnackBar(" \"" + str + "\"  in NON-SHUTDOWN has left blank. Please Answer the Question");
                        // nonShutDownBtnClick puts this list into shutdownformRecyclerView, which
                        // is why that view is scrolled. i is a list index and serves as the
                        // adapter position because the adapter was built over the same list.
                        nonShutDownBtnClick();
                        shutdownformRecyclerView.scrollToPosition(i);
                        adapter.leftDataHighlight(i);
                        return;

                    }
                }
            }

        }

        // This check runs only when the shutdown list has at least one row. The merge below runs
        // in every case.
        if (ShutDownQuestionDetailList != null && ShutDownQuestionDetailList.size() >= 1) {
            for (int i = 0; i < ShutDownQuestionDetailList.size(); i++) {
                if (ShutDownQuestionDetailList.get(i).Header_Level == 7) {
                    boolean ischecked = false;
                    if ((ShutDownQuestionDetailList.get(i).Is_Child == false) || (ShutDownQuestionDetailList.get(i).Is_Child == true && ShutDownQuestionDetailList.get(i).IsVisible == true)) {
                        // Here any non-empty Answer is accepted for any Answer_Type other than 11,
                        // and the allowed blank question texts differ from the non-shutdown list.
                        if (ShutDownQuestionDetailList.get(i).Answer_Type == 11) {
                            for (int j = 0; j < ShutDownQuestionDetailList.get(i).AnswerDetails.size(); j++) {
                                if (ShutDownQuestionDetailList.get(i).AnswerDetails.get(j).IsSelected == true) {
                                    questionAnswerDetailsList.add(new QuestionAnswerDetails(0, 0, ShutDownQuestionDetailList.get(i).AnswerDetails.get(j).Answer_Id, currentUserSchedule.User_Schedule_Id, ShutDownQuestionDetailList.get(i).Question_Id, ShutDownQuestionDetailList.get(i).Answer, 0, ShutDownQuestionDetailList.get(i).Remaining_Count, ShutDownQuestionDetailList.get(i).Defect_Id, ShutDownQuestionDetailList.get(i).AnswerDetails.get(j).Defect_Ans_Id, towerObj.Group_Id, towerObj.Region_Id));
                                    ischecked = true;
                                    break;
                                }
                            }
                        } else if (ShutDownQuestionDetailList.get(i).Answer != null && !ShutDownQuestionDetailList.get(i).Answer.isEmpty()) {
                            int isDefect = 0;
                            // The same isDefect rule as for the non-shutdown list.
                            if ((ShutDownQuestionDetailList.get(i).ParentQuestion_Id == 0 && ShutDownQuestionDetailList.get(i).Defect_Id != 0) || (ShutDownQuestionDetailList.get(i).ParentQuestion_Id != 0 && ShutDownQuestionDetailList.get(i).Defect_Id != 0 && ShutDownQuestionDetailList.get(i).isIncludedForDefect == 1)) {
                                isDefect = 1;
                            } else {
                                isDefect = 0;
                            }
                            questionAnswerDetailsList.add(new QuestionAnswerDetails(0, 0, 0, currentUserSchedule.User_Schedule_Id, ShutDownQuestionDetailList.get(i).Question_Id, ShutDownQuestionDetailList.get(i).Answer, isDefect, (ShutDownQuestionDetailList.get(i).Remaining_Count != null && !ShutDownQuestionDetailList.get(i).Remaining_Count.equals("")) ? ShutDownQuestionDetailList.get(i).Remaining_Count : "0", ShutDownQuestionDetailList.get(i).Defect_Id, 0, towerObj.Group_Id, towerObj.Region_Id));
                            ischecked = true;
                        } else if (ShutDownQuestionDetailList.get(i).Question.equals("Remarks")) {
                            ischecked = true;
                        } else if (ShutDownQuestionDetailList.get(i).Question.equals("Remark")) {
                            ischecked = true;
                        } else if (ShutDownQuestionDetailList.get(i).Question.equals("Remark ")) {
                            ischecked = true;
                        } else if (ShutDownQuestionDetailList.get(i).Question.equals("If any")) {
                            ischecked = true;
                        } else if (ShutDownQuestionDetailList.get(i).Question.equals("If any ")) {
                            ischecked = true;
                        }
                    } else {
                        ischecked = true;
                    }

                    // With shutdown marked not required, blank shutdown rows are skipped instead
                    // of stopping submission.
                    if (ischecked == false && ifShutdownNotRequired == false) {
                        questionAnswerDetailsList = new ArrayList<QuestionAnswerDetails>();
                        String str = ShutDownQuestionDetailList.get(i).Question;
                        // shutDownBtnClick shows this list in formRecyclerView, so that view is
                        // the one scrolled to the blank row.
                        shutDownBtnClick();
                        formRecyclerView.scrollToPosition(i);
                        adapter.leftDataHighlight(i);
                        ((MainActivity) getActivity()).showSnackBar(" \"" + str + "\"  in SHUTDOWN has left blank. Please Answer the Question");
                        return;
                    }
                }

            }
        }

        // Merge step: a visible Answer_Type 10 child that is not a remark and has a Defect_Id
        // writes its Answer and Remaining_Count into every collected record for its parent
        // question. For example, a child of question 40 with Answer "2" and an empty
        // Remaining_Count sets record 40 to "2" and "0".
        if (QuestionDetailList != null && QuestionDetailList.size() > 0) {
            long parentQuestionId = 0;
            for (int i = 0; i < QuestionDetailList.size(); i++) {
                if (QuestionDetailList.get(i).Header_Level == 7) {
                    if ((QuestionDetailList.get(i).Is_Child == false) || (QuestionDetailList.get(i).Is_Child == true && QuestionDetailList.get(i).IsVisible == true)) {
                        if (QuestionDetailList.get(i).Answer_Type == 10) {
                            // ParentQuestion_Id 0 marks a top-level row, which has no parent
                            // record to update.
                            if (QuestionDetailList.get(i).IsRemark != 1 && QuestionDetailList.get(i).ParentQuestion_Id != 0 && QuestionDetailList.get(i).Defect_Id != 0) {
                                parentQuestionId = QuestionDetailList.get(i).ParentQuestion_Id;
                                for (int j = 0; j < questionAnswerDetailsList.size(); j++) {
                                    // Records from both lists are searched, so a child can update
                                    // a parent record collected from either list.
                                    if (questionAnswerDetailsList.get(j).Question_Id == parentQuestionId) {
                                        questionAnswerDetailsList.get(j).Answer_Text = QuestionDetailList.get(i).Answer;
                                        questionAnswerDetailsList.get(j).Remaining_Count = (QuestionDetailList.get(i).Remaining_Count != null && !QuestionDetailList.get(i).Remaining_Count.equals("")) ? QuestionDetailList.get(i).Remaining_Count : "0";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The same merge runs for the shutdown list, after the non-shutdown one, so a shutdown
        // child's answer is written last if both update one record.
        if (ShutDownQuestionDetailList != null && ShutDownQuestionDetailList.size() > 0) {
            long parentQuestionId = 0;
            for (int i = 0; i < ShutDownQuestionDetailList.size(); i++) {
                if (ShutDownQuestionDetailList.get(i).Header_Level == 7) {
                    if ((ShutDownQuestionDetailList.get(i).Is_Child == false) || (ShutDownQuestionDetailList.get(i).Is_Child == true && ShutDownQuestionDetailList.get(i).IsVisible == true)) {
                        if (ShutDownQuestionDetailList.get(i).Answer_Type == 10) {
                            if (ShutDownQuestionDetailList.get(i).IsRemark != 1 && ShutDownQuestionDetailList.get(i).ParentQuestion_Id != 0 && ShutDownQuestionDetailList.get(i).Defect_Id != 0) {
                                parentQuestionId = ShutDownQuestionDetailList.get(i).ParentQuestion_Id;
                                for (int j = 0; j < questionAnswerDetailsList.size(); j++) {
                                    if (questionAnswerDetailsList.get(j).Question_Id == parentQuestionId) {
                                        questionAnswerDetailsList.get(j).Answer_Text = ShutDownQuestionDetailList.get(i).Answer;
                                        questionAnswerDetailsList.get(j).Remaining_Count = (ShutDownQuestionDetailList.get(i).Remaining_Count != null && !ShutDownQuestionDetailList.get(i).Remaining_Count.equals("")) ? ShutDownQuestionDetailList.get(i).Remaining_Count : "0";

                                    }
                                }

                            }
                        }
                    }
                }
            }
        }


    }


    /**
     * Precondition: userSchedule.StartTimeInspection must be set, as the elapsed time is taken
     * from it. An inactive tower needs a reason first. After the answers are checked and
     * collected, the schedule gets answers, images, location, distance, ids, status and duration,
     * and the same values go to every other-user schedule before storing.
     */
    public void saveFormDetails() {

        // For an inactive tower the reason text is copied to the schedule even when it is empty;
        // an empty reason ends the method before answers are checked.
        if (!towerObj.IsActive) {

            String reasonStr = towerInactiveReason.getText().toString();
            this.userSchedule.ReasonForTowerNotBeingActive = reasonStr;
            if (this.userSchedule.ReasonForTowerNotBeingActive.isEmpty()) {
                ((MainActivity) getActivity()).showSnackBar("Please enter the reason for tower not being active.");
                return;
            }
        }
        // Fills questionAnswerDetailsList, or leaves it empty after showing the blank row.
        createQuestionAnswerDetailsList();
        // An empty list, from a failed check or from a form with nothing to collect, ends the
        // method without a message of its own.
        if (questionAnswerDetailsList == null || questionAnswerDetailsList.size() < 1) {
        } else {
            userScheduleForOtherUser = ((MainActivity) getActivity()).getUserScheduleCacheForOtherUser();
            CurrentLocation currentLocation = ((MainActivity) getActivity()).userBusiness.getCurrentLocationFromDb();
            // The schedule keeps these same list objects; it does not take copies.
            userSchedule.QuestionAnswerDetail = questionAnswerDetailsList;
            // Null when no photo was taken, which sets HasImage to false.
            userSchedule.TowerImageDetail = imageArray;
            if (imageArray != null && imageArray.size() > 0) {
                userSchedule.HasImage = true;
            } else {
                userSchedule.HasImage = false;
            }
            userSchedule.Inspection_Date = new Date();
            // Without a stored location, the user coordinates and DistanceFromTower keep whatever
            // values the schedule already had.
            if (currentLocation != null) {
                userSchedule.User_Longitude = currentLocation.Longitude;
                userSchedule.User_Latitude = currentLocation.Lattitude;

                Location startPoint = new Location("");
                startPoint.setLatitude(currentLocation.Lattitude);
                startPoint.setLongitude(currentLocation.Longitude);

                Location endPoint = new Location("");
                endPoint.setLatitude(towerObj.Tower_Latitude);
                endPoint.setLongitude(towerObj.Tower_Longitude);

                // Straight-line distance in metres from the stored user location to the tower's
                // coordinates.
                double distance = startPoint.distanceTo(endPoint);
                userSchedule.DistanceFromTower = distance;
            }
            userSchedule.Group_Id = towerObj.Group_Id;
            // The schedule's Office_Id is taken from the tower's Maintenance_Office_Id.
            userSchedule.Office_Id = towerObj.Maintenance_Office_Id;
            userSchedule.Tower_Id = towerObj.Tower_Id;
            // Status is set to SUBMITTEDBUTNOTSAVED before storing, and every other-user schedule
            // gets the same status below.
            userSchedule.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
            userSchedule.EndTimeInspection = new Date();
            // StartTimeInspection must already be set on the schedule, since getTime() is called
            // on it.
            long diff = userSchedule.EndTimeInspection.getTime() - userSchedule.StartTimeInspection.getTime();
            // Whole minutes spent. For example, diff 150,000 ms gives 2.0, and
            // diff 4,500,000 ms (75 minutes) gives 75.0. The integer division drops the seconds
            // before the value becomes a double.
            double time = (diff / (1000 * 60));
            userSchedule.TimeSpentAtTower = time;
            userSchedule.setIsFingerPrintFailed(fingerprintAuthenticationStatus);
            // The other users' schedules share the same answer and image list objects as the main
            // schedule, so changing one list changes them all.
            if (userScheduleForOtherUser != null && userScheduleForOtherUser.size() > 0) {
                for (int i = 0; i < userScheduleForOtherUser.size(); i++) {
                    userScheduleForOtherUser.get(i).QuestionAnswerDetail = userSchedule.QuestionAnswerDetail;
                    userScheduleForOtherUser.get(i).TowerImageDetail = userSchedule.TowerImageDetail;
                    userScheduleForOtherUser.get(i).TowerStatusSubmitStatus = userSchedule.TowerStatusSubmitStatus;
                    userScheduleForOtherUser.get(i).Inspection_Date = userSchedule.Inspection_Date;
                    userScheduleForOtherUser.get(i).User_Longitude = userSchedule.User_Longitude;
                    userScheduleForOtherUser.get(i).User_Latitude = userSchedule.User_Latitude;
                    userScheduleForOtherUser.get(i).TimeSpentAtTower = userSchedule.TimeSpentAtTower;
                    userScheduleForOtherUser.get(i).DistanceFromTower = userSchedule.DistanceFromTower;
                    userScheduleForOtherUser.get(i).TowerImageDetail = userSchedule.TowerImageDetail;
                    if (userSchedule.TowerImageDetail != null && userSchedule.TowerImageDetail.size() > 0) {
                        userScheduleForOtherUser.get(i).HasImage = true;
                    } else {
                        userScheduleForOtherUser.get(i).HasImage = false;
                    }
                    // An other user's existing Audio_Url is kept when no clip was recorded on this
                    // form.
                    if (userSchedule.Audio_Url != null) {
                        userScheduleForOtherUser.get(i).Audio_Url = userSchedule.Audio_Url;
                    }
                    userScheduleForOtherUser.get(i).setIsFingerPrintFailed(fingerprintAuthenticationStatus);
                    userScheduleForOtherUser.get(i).ReasonForTowerNotBeingActive = userSchedule.ReasonForTowerNotBeingActive;
                }
            }
            // Stores the main schedule, then the other users' schedules.
            sendFormDetails(userSchedule);
        }
    }

    /**
     * Stores the main schedule first and then each other-user schedule. Any exception, including
     * one from a later store, skips the success dialog and shows "No Data Available" instead.
     */
    private void sendFormDetails(UserScheduleCache userSchedule) {
        try {
            ((MainActivity) getActivity()).towerBusiness.addUserScheduleReportToDb(userSchedule);
            // userScheduleForOtherUser is read here without a null check, as saveFormDetails
            // always assigns it first.
            for (int i = 0; i < userScheduleForOtherUser.size(); i++) {
                ((MainActivity) getActivity()).towerBusiness.addUserScheduleReportToDb(userScheduleForOtherUser.get(i));
            }
            // The dialog cannot be cancelled, so the only way on is OK, which opens the tower
            // list.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("Successfully Submitted.");
            alertDialog.setCancelable(false);
            // Replaces the form with the tower list and adds it to the back stack.
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    fragment = new TowerListTabFragment();
                    fragmentTag = "TowerListFragment";
                    Bundle bundle = new Bundle();
                    fragment.setArguments(bundle);
                    if (fragment != null) {
                        getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
                    }
                }
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception exception) {
            ((MainActivity) getActivity()).showSnackBar("No Data Available");
        }

    }

    /**
     * A non-empty local configuration list moves straight on to line details. An empty one fetches
     * from the server first.
     */
    private void GetTowerConfiguration() {
        towerConfigurations = towerBusiness.getTowerConfiguration();
        if (towerConfigurations.size() == 0) {
            getAllTowerConfiguration();
        } else {
            GetLineDetails();
        }
    }

    /**
     * Shows MainActivity's progress dialog while fetching. Success hides it and goes on to line
     * details without using the returned list. Failure or no network hides it, shows a message and
     * stops the chain, so no questions load.
     */
    public void getAllTowerConfiguration() {

        ((MainActivity) getActivity()).showProgressBarDialog();
        CallbackForAPI<List<TowerConfiguration>> callbackForAPI = new CallbackForAPI<List<TowerConfiguration>>() {
            @Override
            public void callOnSuccess(List<TowerConfiguration> list) {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                GetLineDetails();
            }

            @Override
            public void callOnFailure(int code, String message) {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                // 401 is treated as an expired session and the user is asked to log in again; any
                // other code is shown with its message.
                if (code == 401) {
                    ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                } else {
                    ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "Error Msg : " + message);
                }
            }
        };
        // With no network the chain stops here and the form stays empty.
        if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
            ((MainActivity) getActivity()).towerBusiness.getAllTowerConfigurationAPI(callbackForAPI);
        } else {
            ((MainActivity) getActivity()).hideProgressBarDialog();
            ((MainActivity) getActivity()).showSnackBar("No network connection.");
        }

    }

    /**
     * A non-empty local line list moves straight on to loading questions. An empty one fetches
     * from the server first.
     */
    private void GetLineDetails() {

        LineDetails = towerBusiness.getLineDetailsFromDb();
        if (LineDetails.size() == 0) {
            getAllLineDetails();
        } else {
            GetQuestionFromLocalDb();
        }
    }

    /**
     * The same flow as getAllTowerConfiguration, but success goes on to GetQuestionFromLocalDb,
     * and a thrown error during the call is reported as no network.
     */
    public void getAllLineDetails() {
        ((MainActivity) getActivity()).showProgressBarDialog();
        CallbackForAPI<List<LineDetails>> callbackForAPI = new CallbackForAPI<List<LineDetails>>() {
            @Override
            public void callOnSuccess(List<LineDetails> list) {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                // The returned list is not used; question loading reads the local store itself.
                GetQuestionFromLocalDb();
            }

            @Override
            public void callOnFailure(int code, String message) {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                if (code == 401) {
                    ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                } else {
                    ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "Error Msg : " + message);
                }
            }

            // A Throwable failure, as opposed to an error code from the server, is reported as no
            // network.
            @Override
            public void callOnFailure(Throwable t) {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        };
        if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
            ((MainActivity) getActivity()).towerBusiness.getListOfLinesAPI(callbackForAPI);
        } else {
            ((MainActivity) getActivity()).hideProgressBarDialog();
            ((MainActivity) getActivity()).showSnackBar("No network connection.");
        }
    }

    /**
     * Types 1 and 2 load both lists by configuration and fill in earlier answers before showing
     * the non-shutdown list. Other types hide both toggles and load by inspection type, with no
     * earlier answers. If the non-shutdown list comes back empty, one server fetch is tried.
     */
    private void GetQuestionFromLocalDb() {

        // Only inspection types 1 and 2 use separate non-shutdown and shutdown lists.
        if ((userSchedule.Tower_Inspection_Type == 1) || (userSchedule.Tower_Inspection_Type == 2)) {
            QuestionDetailList = ((MainActivity) getActivity()).towerBusiness.getListQuestionDetailsNonShutdownFromDb(String.valueOf(towerObj.getTower_Configuration_Id()));
            ShutDownQuestionDetailList = ((MainActivity) getActivity()).towerBusiness.getListQuestionDetailsByConfigurationFromDb(towerObj.Tower_Config_Id_Orig,towerObj.Tower_Id);
            getLastsubmittedAnswers();

        } else {
            // With a single list there is nothing to switch between, so both toggle buttons are
            // hidden.
            nonShutDownBtn.setVisibility(View.GONE);
            shutDownBtn.setVisibility(View.GONE);

            QuestionDetailList = ((MainActivity) getActivity()).towerBusiness.getQuestionDetailsByInspectionTypeFromDb(userSchedule.Tower_Inspection_Type);

            // Shows the single list right away; earlier answers are not filled in for these types.
            nonShutDownBtnClick();
        }

        // After a successful fetch fetchingQuestionDetail is true, so an empty local read here
        // does not start another fetch.
        if (QuestionDetailList == null || QuestionDetailList.size() < 1) {
            if (!fetchingQuestionDetail) {
                GetQuestionList();
            }
        }
    }

    /**
     * Earlier answers must be loaded before the lists are shown, since the adapter is built over
     * the filled lists in nonShutDownBtnClick.
     */
    private void getLastsubmittedAnswers() {
        questionAnswerDetailsListPreRender = ((MainActivity) getActivity()).towerBusiness.getQuestionAnswerDetailsForPreRender(towerObj.Tower_Id, userSchedule.Tower_Inspection_Type);
        if ((userSchedule.Tower_Inspection_Type == 1) || (userSchedule.Tower_Inspection_Type == 2)) {
            // setQuestionAnswerDetail must run before AttachQuestionAnswerDetailsWithQuestions,
            // which reads the QuestionAnswerDetails it sets.
            setQuestionAnswerDetail(QuestionDetailList);
            setQuestionAnswerDetail(ShutDownQuestionDetailList);

            AttachQuestionAnswerDetailsWithQuestions(QuestionDetailList);
            AttachQuestionAnswerDetailsWithQuestions(ShutDownQuestionDetailList);
        } else {

            setQuestionAnswerDetail(QuestionDetailList);

            AttachQuestionAnswerDetailsWithQuestions(QuestionDetailList);

        }
        // Shows the non-shutdown list after earlier answers have been applied.
        nonShutDownBtnClick();
    }

    /**
     * Gives each question the earlier answers whose Question_Id matches its own. With no earlier
     * answers at all, the questions are left untouched.
     */
    private void setQuestionAnswerDetail(List<QuestionDetails> QuestionDetailList) {

        if (QuestionDetailList == null || QuestionDetailList.size() < 1)
            return;
        if (questionAnswerDetailsListPreRender != null && questionAnswerDetailsListPreRender.size() > 0) {

            for (int i = 0; i < QuestionDetailList.size(); i++) {
                try {
                    // The id is boxed as a Long for the comparison. A failing query is ignored,
                    // and that question keeps its previous QuestionAnswerDetails.
                    QuestionDetailList.get(i).QuestionAnswerDetails = Coollection.from(questionAnswerDetailsListPreRender).where("Question_Id", Coollection.eq(new Long(QuestionDetailList.get(i).Question_Id))).all();
                } catch (Exception ex) {
                }
            }
        }
    }


    /**
     * Loads the earlier answers with a progress dialog up, reports no network, and fills them into
     * the current lists without rebuilding the adapter.
     */
    private void getQuestionOffline() {
        if (pDialog == null) {
            showProgressDialog();
        } else if (pDialog != null && !pDialog.isShowing()) {
            showProgressDialog();
        }
        // The progress dialog is shown only if none is showing, and is hidden as soon as the local
        // read returns.
        questionAnswerDetailsListPreRender = ((MainActivity) getActivity()).towerBusiness.getQuestionAnswerDetailsForPreRender(towerObj.Tower_Id, userSchedule.Tower_Inspection_Type);

        pDialog.hide();
        ((MainActivity) getActivity()).showSnackBar("No network connection.");
        // Same fill order as getLastsubmittedAnswers: answers are attached to questions first,
        // then applied.
        if ((userSchedule.Tower_Inspection_Type == 1) || (userSchedule.Tower_Inspection_Type == 2)) {
            setQuestionAnswerDetail(QuestionDetailList);
            setQuestionAnswerDetail(ShutDownQuestionDetailList);

            AttachQuestionAnswerDetailsWithQuestions(QuestionDetailList);
            AttachQuestionAnswerDetailsWithQuestions(ShutDownQuestionDetailList);
        } else {

            setQuestionAnswerDetail(QuestionDetailList);
            AttachQuestionAnswerDetailsWithQuestions(QuestionDetailList);

        }
    }

    /**
     * Fetches questions for the tower. On success the flag is set and GetQuestionFromLocalDb runs
     * again. With no network the submit button is hidden and two no-network messages are shown.
     */
    private void GetQuestionList() {

        form_progress.setVisibility(View.VISIBLE);
        // The flag is cleared before each fetch and set only on success, so a failed fetch leaves
        // later retries possible.
        fetchingQuestionDetail = false;

        // MainActivity's progress dialog is shown only while the fragment's own loading bar is
        // hidden.
        if (loadingProgressbar.getVisibility() == View.GONE)
            ((MainActivity) getActivity()).showProgressBarDialog();
        CallbackForAPI<List<QuestionDetails>> callbackForAPI = new CallbackForAPI<List<QuestionDetails>>() {
            @Override
            public void callOnSuccess(List<QuestionDetails> list) {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                form_progress.setVisibility(View.GONE);
                fetchingQuestionDetail = true;
                // This list is replaced at once by the local read in GetQuestionFromLocalDb, which
                // reassigns QuestionDetailList for every inspection type.
                QuestionDetailList = list;
                GetQuestionFromLocalDb();
            }

            @Override
            public void callOnFailure(int code, String message) {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                form_progress.setVisibility(View.GONE);
                if (code == 401) {
                    ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                } else {
                    ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "Error Msg : " + message);
                }
            }


        };
        // Offline, the form cannot be submitted: the submit button is hidden and the two
        // no-network messages are shown.
        if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
            ((MainActivity) getActivity()).towerBusiness.getAllQuestionsAPI(callbackForAPI, towerObj.Tower_Id);
        } else {
            ((MainActivity) getActivity()).hideProgressBarDialog();
            form_progress.setVisibility(View.GONE);
            NoNetMsg1.setVisibility(View.VISIBLE);
            NoNetMsg2.setVisibility(View.VISIBLE);
            submitFormBtn.setVisibility(View.GONE);

            ((MainActivity) getActivity()).showSnackBar("No network connection.");

        }
    }

    /**
     * Applies earlier answers to a list. An Answer_Type 11 row replays its first earlier Answer_Id
     * as a radio click, which also restores child visibility. Other rows take their first earlier
     * text, and each further earlier answer becomes a copy of the row. Copies are appended after
     * the loop and the list is sorted by Ques_SeqNo.
     */
    private void AttachQuestionAnswerDetailsWithQuestions(List<QuestionDetails> QuestionDetailList1) {
        try {
            List<QuestionDetails> tempdata = new ArrayList<>();

            if (QuestionDetailList1 != null && QuestionDetailList1.size() > 0) {

                for (int i = 0; i < QuestionDetailList1.size(); i++) {
                    if (QuestionDetailList1.get(i).Header_Level == 7) {
                        // Only the first earlier answer of a radio row is used.
                        if (QuestionDetailList1.get(i).Answer_Type == 11) {

                            if (QuestionDetailList1.get(i).QuestionAnswerDetails != null && QuestionDetailList1.get(i).QuestionAnswerDetails.size() > 0) {
                                // Goes through the same method as a user tap, so the selection and
                                // the children shown match what the user would see after choosing
                                // that answer.
                                long aId = QuestionDetailList1.get(i).QuestionAnswerDetails.get(0).Answer_Id;
                                long dId = QuestionDetailList1.get(i).QuestionAnswerDetails.get(0).Defect_Ans_Id;
                                callOnRadioButtonClickList(QuestionDetailList1, QuestionDetailList1.get(i).Question_Id, aId, dId);

                            }
                        }
                        else {
                            if (QuestionDetailList1.get(i).QuestionAnswerDetails != null && QuestionDetailList1.get(i).QuestionAnswerDetails.size() > 0) {
                                if (QuestionDetailList1.get(i).QuestionAnswerDetails.size() > 1) {
                                    // Example: earlier texts "A", "B" and "C" give the row "A" and
                                    // two copies with "B" and "C". Copies keep the row's
                                    // Ques_SeqNo.
                                    for (int j = 1; j < QuestionDetailList1.get(i).QuestionAnswerDetails.size(); j++) {

                                        QuestionDetails q = callOnAddBtnClickListForLastSubmission(QuestionDetailList1, QuestionDetailList1.get(i).Question_Id, QuestionDetailList1.get(i).QuestionAnswerDetails.get(j));
                                        q.Answer = QuestionDetailList1.get(i).QuestionAnswerDetails.get(j).Answer_Text;
                                        tempdata.add(q);
                                    }
                                }
                                // The first earlier answer stays on the original row.
                                QuestionDetailList1.get(i).Answer = QuestionDetailList1.get(i).QuestionAnswerDetails.get(0).Answer_Text;
                            }
                        }
                    }
                }
            }


            // Copies are gathered in tempdata and added after the loop, so the loop never visits
            // them and the size it iterates over stays fixed.
            if (tempdata.size() > 0) {
                QuestionDetailList1.addAll(tempdata);
            }
            // Collections.sort is stable, so copies with the same Ques_SeqNo as their source stay
            // after it in the order added, keeping the earlier answers in their stored order.
            Collections.sort(QuestionDetailList1, new QuestionDetailSeqNoComparator());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Creates a new non-cancellable ProgressDialog on each call and keeps it in pDialog for the
     * caller to hide.
     */
    public void showProgressDialog() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * FLAG_NOT_TOUCHABLE keeps the window from receiving touches while the bar is shown, until
     * hideProgressBarDialog clears it. Errors, such as a detached activity, are ignored.
     */
    public void showProgressBarDialog() {
        try {
            loadingProgressbar.setVisibility(View.VISIBLE);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception ex) {

        }

    }

    public void hideProgressBarDialog() {
        try {
            loadingProgressbar.setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception ex) {
        }
    }


    /**
     * The question names the tower number. Yes runs saveFormDetails and No only closes the dialog.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Do you really want to submit the form for Tower No." + towerObj.Tower_No + " ?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveFormDetails();
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Each tap asks for at most one missing permission, camera first and then storage, and the
     * user must tap again after granting it. With both granted and a camera app present, a picture
     * is taken unless five images are already attached.
     */
    @OnClick(R.id.addPhotoButton)
    public void addPhotoBtnClick(View v) {
        if (!isCameraAllowed()) {
            requestCameraPermission();
        } else if (!isWriteStorageAllowed()) {
            requestStoragePermission();
        } else {
            if (IsThereAnAppToTakePictures()) {
                // Directory type 1 is used for photos; startrecord asks for type 2 for audio.
                imagepath = ((MainActivity) getActivity()).towerBusiness.CreateDirectoryForSendPictures(1);
            }
            if (imagepath != null) {

                if (imageArray != null) {
                    // Sizes 0 to 4 allow another photo, so at most five are attached.
                    if (imageArray.size() < 5) {
                        TakeAPicture();
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("You can upload only five image.");
                    }
                } else {
                    TakeAPicture();
                }
            }

        }

    }

    /**
     * True when at least one installed activity handles ACTION_IMAGE_CAPTURE.
     */
    public boolean IsThereAnAppToTakePictures() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> availableActivities = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        return availableActivities != null && availableActivities.size() > 0;
    }

    /**
     * Builds a file name from the current time in imagepath and asks the camera app to write the
     * full image there through EXTRA_OUTPUT. captureImagePath keeps that Uri for onActivityResult.
     */
    private void TakeAPicture() {

        // photofile names a file in the public Pictures directory, while the camera's output Uri
        // below points to imagepath.
        File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        photofile = new File(filePath, System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        millis = Calendar.getInstance().getTimeInMillis();
        fotoname = "photo-" + millis + ".jpg";
        File file = new File(imagepath, fotoname);
        captureImagePath = Uri.fromFile(file);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // The result comes back to this fragment's onActivityResult with the TAKENPHOTO request
        // code.
        startActivityForResult(intent, TAKENPHOTO);
    }

    /**
     * A finished capture opens a comment dialog that cannot be cancelled. Its callback turns the
     * captured file and comment into a TowerImage and adds it to the strip. A cancelled capture
     * clears captureImagePath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == TAKENPHOTO) {
                FragmentManager fm = getFragmentManager();
                // The dialog gets the captured file's path so it can show the picture next to the
                // comment field.
                CommentImageDialog imgDialog = new CommentImageDialog(new CommentImageDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String result, boolean close) {
                        TowerImage img = new TowerImage();
                        img.Image_Url = captureImagePath.getPath();
                        img.Image_Description = result;
                        // An empty comment marks the image as having no comment.
                        if (result.isEmpty()) {
                            img.hasComment = false;
                        } else {
                            img.hasComment = true;
                        }

                        // The first accepted image creates a new list and adapter. Later images
                        // are added to the same list the adapter holds.
                        if (imageAdapter == null) {
                            imageArray = new ArrayList<>();
                            imageArray.add(img);
                            setRecyclerView();
                        } else {
                            imageArray.add(img);
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                }, captureImagePath.getPath(), "", false);
                imgDialog.setCancelable(false);
                imgDialog.show(fm, "commentImageDialog");
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            captureImagePath = null;
        }

    }

    /**
     * Shows the images as a horizontal strip. The adapter holds imageArray itself, so additions
     * and removals made here appear after notifyDataSetChanged.
     */
    public void setRecyclerView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new TowerStatusImageAdapter(new TowerStatusImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean result, int pos) {
                // Removes by adapter position, which equals the list index because the adapter
                // shows this same list.
                imageArray.remove(pos);
                imageAdapter.notifyDataSetChanged();
            }
        }, getActivity(), imageArray);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();

    }

    /**
     * Needs storage permission; without it permission is requested and nothing is recorded.
     * Otherwise it starts a one-second timer for the time label and a MediaRecorder writing to a
     * time-named file.
     */
    private void startrecord() {

        if (!isWriteStorageAllowed()) {
            requestStoragePermission();
        } else {
            // Directory type 2 is used for audio; photos use type 1.
            audioPath = ((MainActivity) getActivity()).towerBusiness.CreateDirectoryForSendPictures(2);
            if (audioPath != null) {
                millis = Calendar.getInstance().getTimeInMillis();
                // For example, a directory /x and millis 1700000000000 give
                // /x/1700000000000audio.mp3.
                audioPlayerName = audioPath + "/" + millis + "audio.mp3";
                startTime = SystemClock.uptimeMillis();
                timer = new Timer();
                MyTimerTask myTimerTask = new MyTimerTask();
                // First tick after one second, then once per second; stoprecord cancels it.
                timer.schedule(myTimerTask, 1000, 1000);
                // MediaRecorder requires this order: audio source, output format, encoder and
                // settings, output file, then prepare and start.
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC_ELD);
                // 44,100 samples per second at 96,000 bits per second.
                recorder.setAudioSamplingRate(44100);
                recorder.setAudioEncodingBitRate(96000);
                recorder.setOutputFile(audioPlayerName);
                // A failed prepare is only printed; the timer keeps running and stoprecord later
                // treats the clip as a recording.
                try {
                    recorder.prepare();
                    recorder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Vibration marks the start of recording.
                vibrate();
            }
        }
    }

    /**
     * Does nothing unless a timer is running, so repeated cancel events from one drag are
     * harmless. Sending releases the recorder and puts the file path on the schedule. Cancelling
     * releases it, deletes the file and resets the time text to 00:00, which also skips the
     * closing vibration.
     */
    private void stoprecord(boolean send) {

        // A sent clip becomes userSchedule's Audio_Url, which saveFormDetails copies to the other
        // users' schedules.
        if (send) {
            if (timer != null) {
                timer.cancel();
                timer = null;
                if (recorder != null) {
                    recorder.release();
                    if (userSchedule != null) {
                        userSchedule.setAudio_Url(audioPlayerName);
                    }
                }
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
                if (recorder != null) {
                    recorder.release();
                    // The cancelled clip's file is deleted so it cannot be attached later.
                    File file1 = new File(audioPlayerName);
                    boolean deleted = file1.delete();
                    recordTimeText.setText("00:00");
                }
            }
        }
        // A label still at 00:00 ends without vibrating, as after a cancel.
        if (recordTimeText.getText().toString().equals("00:00")) {
            return;
        }
        vibrate();
    }

    /**
     * 150 ms vibration. Errors, such as a detached activity, are printed and ignored.
     */
    private void vibrate() {
        try {
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(150);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on the Timer's background thread once per second and posts the formatted elapsed time
     * to the UI thread, since views may only be changed there.
     */
    class MyTimerTask extends TimerTask {
        public void run() {
            // Elapsed uptime since startrecord, so time spent in deep sleep is not counted.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            // Formats minutes and seconds within the hour as mm:ss. For example, 125,000 ms gives
            // 2 minutes and 125 - 120 = 5 seconds, "02:05"; 3,725,000 ms (1 h 2 min 5 s) also
            // gives "02:05" because whole hours are dropped.
            final String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(updatedTime)
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(updatedTime)),
                    TimeUnit.MILLISECONDS.toSeconds(updatedTime)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(updatedTime)));
            // Seconds within the current minute; used only in the printed log line.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(updatedTime)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(updatedTime));

            System.out.println(seconds + " hms " + hms);
            // getActivity() must still return the activity when the timer fires, as the text
            // change is posted through it.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (recordTimeText != null) {
                            recordTimeText.setText(hms);
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    /**
     * Multiplies by 1 and rounds up, so values are used as pixels with no density scaling: dp(30)
     * is 30 and dp(80) is 80, and a fraction such as 2.1 becomes 3.
     */
    public static int dp(float value) {
        return (int) Math.ceil(1 * value);
    }

    /**
     * True only when the camera permission is already granted.
     */
    private boolean isCameraAllowed() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isWriteStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the system for the camera permission with CAMERA_PERMISSION_CODE; the result arrives in
     * onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
        }
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
    }

    private void requestStoragePermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        }
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);

    }

    /**
     * Only a local flag is computed from the first result. Photo and recording code check
     * permissions again on the next tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                boolean permissionToStore = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }
        } else if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                boolean permissionToTakePicture = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    /**
     * Any exception while clearing the cache is ignored.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and stops at the first failure, returning false and leaving the
     * remaining entries in place. The directory passed in is deleted too. A null or missing path
     * returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Each child must be deleted before its parent, since a directory can only be deleted
            // once it is empty.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Deletion of a directory succeeds only once every child has been removed.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Adds nothing beyond the Fragment default.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
