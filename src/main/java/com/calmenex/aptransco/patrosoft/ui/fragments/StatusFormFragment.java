/*
 * Shows and submits the patrol status form for the tower that MainActivity holds. On creation it
 * binds the views, picks or builds the schedule, fills the header labels and loads the question
 * list for the tower's configuration. That list always ends up coming from the local database,
 * whether the API call succeeds, fails or is skipped when offline. Photos come from the system
 * camera once camera and storage permission are granted; each is recompressed to JPEG bytes and
 * kept in imageArray, which the horizontal RecyclerView shows. On submit, the answer groups are
 * found by tags built from question ids, and the answers, images, user, schedule and stored
 * location go into a TowerStatus before a success dialog leads back to the tower list. Nearly
 * every step casts getActivity() to MainActivity, so the fragment must be hosted by it.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.TowerStatus;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.TowerStatusImageAdapter;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Form screen whose answer widgets are found at submit time by tag, not through bound fields, so
 * those tags must follow the radioGroup<QuestionId>, edittext_<QuestionId> and prefix_<AnswerId>
 * patterns the code parses.
 */
public class StatusFormFragment extends Fragment {
    View rootView;
    @BindView(R.id.foundationRadioGroup)
    public SegmentedGroup foundationradioGroup1;
    @BindView(R.id.muffRadioGroup)
    public SegmentedGroup muffRadioGroup1;
    ProgressDialog pDialog;
    @BindView(R.id.submitform)
    public Button sumitFormBtn;
    @BindView(R.id.addPhotoButton)
    public Button addPhotoBtn;
    public SegmentedGroup stubsRadioGroup1;

    public RadioButton stubsRadio1;
    public RadioButton stubsRadio0;

    public RadioButton foundationRadio1;
    @BindView(R.id.foundationRadio0)
    public RadioButton foundationRadio0;
    public RadioButton foundationRadio2;

    public RadioButton muffRadio1;
    @BindView(R.id.muffRadio0)
    public RadioButton muffRadio0;
    public RadioButton muffRadio2;

    GridView gridView;
    TowerStatusImageAdapter imageAdapter;
    @BindView(R.id.foundationLegNo)
    public EditText foundationLegNo;
    @BindView(R.id.muffConditionLegNo)
    public EditText muffConditionLegNo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    LinearLayout linearLayout;


    @BindView(R.id.textView4NameOfLine)
    TextView NameOfLine;
    @BindView(R.id.textView6PatrollingDate)
    TextView PATROLLING_DATE;
    @BindView(R.id.downtextView2Locno)
    TextView LOC_NO;
    @BindView(R.id.textViewRegion)
    TextView REGION;





    /**
     * Back-stack name used when the success dialog replaces this screen with the tower list.
     */
    String fragmentTag = "";
    public TowerDetails towerDetails_obj;
    public UserSchedule userSchedule;
    /**
     * Must be non-zero before submitting; a value of 0 stops submitFormBtnClick at its first
     * check.
     */
    public long User_Schedule_Id;

    /**
     * Result of the note check in submitFormBtnClick; the muff and foundation group listeners also
     * set it back to true.
     */
    private boolean validFlag = true;

    private RadioButton selectedRadioBtn;

    /**
     * Questions that drive both submit loops; it stays null until GetQuestionList assigns it.
     */
    List<QuestionDetails> questionAnsList;

    List<com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails> listSubmitQA;


    /**
     * Stays null until the first photo comes back, so submit treats null as no images; it is the
     * same list object the image adapter displays.
     */
    public ArrayList<TowerImage> imageArray;
    Fragment fragment = null;
    /**
     * Folder for captured photos, set by addPhotoBtnClick and also handed to the media scanner in
     * onActivityResult.
     */
    File imagepath = null;
    UserSchedule userObject;

    private static int CAMERA_PIC_REQUEST = 1337;

    TowerStatus _towerFormStatus;
    /**
     * File URI passed to the camera, kept so onActivityResult can decode the photo from that same
     * file.
     */
    Uri captureImagePath = null;

    /**
     * Request codes that onRequestPermissionsResult uses to tell storage requests (1) from camera
     * requests (2).
     */
    private int STORAGE_PERMISSION_CODE = 1;
    private int CAMERA_PERMISSION_CODE = 2;
    /**
     * Read from the fragment arguments in onCreateView, defaulting to true when the key is absent.
     */
    public boolean fingerprintAuthenticationStatus = true;

    /**
     * Inflates and binds the layout, then chooses the schedule, fills the header and starts
     * loading the questions; getArguments() must not be null here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_status_form, container, false);
        ButterKnife.bind(this, rootView);
        fingerprintAuthenticationStatus = getArguments().getBoolean("FingerprintAuthenticationStatus", true);
        // Tower chosen earlier in MainActivity; when it is null, the header and schedule stay
        // unset.
        towerDetails_obj = ((MainActivity) getActivity()).getTowerDetails();

        if (towerDetails_obj != null) {

            // Out-of-schedule tower: build a schedule for today
            if (towerDetails_obj.ReportStatus == 6L) {
                userSchedule = new UserSchedule();
                userSchedule.Tower_Id = towerDetails_obj.Tower_Id;
                Date date = new Date();
                userSchedule.Updated_Date = date;
                userSchedule.Created_Date = date;
                userSchedule.Schedule_Date = date;
                userSchedule.ReportStatus = ConstantManager.PENDING;
                userSchedule.Cycle = 1L;
                userSchedule.IsOutOfSchedule = true;
            } else {
                // Scheduled tower: reuse the schedule already attached for the logged-in user; a
                // null value would make the Schedule_Date check below throw.
                userSchedule = towerDetails_obj.UserScheduleForLoggedInUser;
            }






            if (towerDetails_obj.Tower_Region != null)
                REGION.setText(towerDetails_obj.Tower_Region);

            if (towerDetails_obj.Name_Of_Line != null)
                NameOfLine.setText(towerDetails_obj.Name_Of_Line);

            // Formats the date as a two-digit day, two-digit month and four-digit year, separated
            // by hyphens.
            if (userSchedule.Schedule_Date != null)
                PATROLLING_DATE.setText(new SimpleDateFormat("dd-MM-yyyy").format(userSchedule.Schedule_Date));
        }


        // The leg-number field shows for any muff choice other than the first button and hides
        // again when the first is picked; the foundation group below follows the same rule.
        muffRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!muffRadio0.isChecked()) {
                    muffConditionLegNo.setVisibility(View.VISIBLE);
                } else {
                    validFlag = true;
                    muffConditionLegNo.setVisibility(View.GONE);
                }
            }
        });
        foundationradioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!foundationRadio0.isChecked()) {
                    foundationLegNo.setVisibility(View.VISIBLE);
                } else {
                    validFlag = true;
                    foundationLegNo.setVisibility(View.GONE);
                }
            }
        });

        // Runs last so the listeners and header are ready before the asynchronous question load
        // begins.
        GetQuestionList();

        return rootView;
    }

    /**
     * Switches the shared toolbar to a back arrow tagged "back" and disables the navigation drawer
     * while this form is open.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        ((MainActivity) getActivity()).toolbar.setTag("back");
        ((MainActivity) getActivity()).setSupportActionBar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).diasblenavDrawer();

    }

    /**
     * Validates the dynamic answers, then builds the TowerStatus in two passes; any exception
     * along the way, such as a null question list or a group with nothing checked, ends in the
     * generic error snackbar.
     */
    @OnClick(R.id.submitform)
    public void submitFormBtnClick(View view) {
        // Guard against submitting with no schedule id set.
        if (User_Schedule_Id == 0) {
            ((MainActivity) getActivity()).showSnackBar("Please select a schedule to submit");
            return;
        }
        // Each submission starts with a new status object, a fresh answer list and the flag reset
        // to true.
        try {
            _towerFormStatus = new TowerStatus();
            listSubmitQA = new ArrayList<>();
            validFlag = true;

            // First pass only checks for required notes; nothing is collected until every question
            // has passed.
            for (int j = 0; j < questionAnsList.size(); j++) {
                SegmentedGroup horizontalRadioGroup = (SegmentedGroup) rootView.findViewWithTag("radioGroup" + questionAnsList.get(j).Question_Id);
                if (horizontalRadioGroup != null) {
                    int selectedRadioButtonId = horizontalRadioGroup.getCheckedRadioButtonId();
                    // If no button in the group is checked, the id is -1, the lookup returns null
                    // and the next call throws into the catch block.
                    selectedRadioBtn = (RadioButton) rootView.findViewById(selectedRadioButtonId);
                    selectedRadioBtn.getTag().toString();
                    // Only the groups tagged radioGroup1 and radioGroup4, that is question ids 1
                    // and 4, need a note, and only when the chosen label is not exactly "Good".
                    if ((horizontalRadioGroup.getTag().toString().equals("radioGroup1") || horizontalRadioGroup.getTag().toString().equals("radioGroup4")) && !selectedRadioBtn.getText().toString().equals("Good")) {
                        // Example: question 4 answered with any label other than Good and an empty
                        // edittext_4 shows "Fill all the details.", clears the flag and stops the
                        // loop.
                        if (((EditText) rootView.findViewWithTag("edittext_" + questionAnsList.get(j).Question_Id)).getText().toString().equals("")) {
                            ((MainActivity) getActivity()).showSnackBar("Fill all the details.");
                            validFlag = false;
                            break;
                        } else {
                            validFlag = true;
                        }
                    }
                }
            }

            // validFlag is also reset to true by the fixed muff and foundation groups whenever
            // their first option is chosen. Collection runs only when no note check above failed
            // during this submission.
            if (validFlag) {
                // Second pass turns every question that has a group on screen into one
                // QuestionAnswerDetails; questions without a group are left out.
                for (int i = 0; i < questionAnsList.size(); i++) {
                    String radioGroupId = "radioGroup" + questionAnsList.get(i).Question_Id;
                    SegmentedGroup horizontalRadioGroup = (SegmentedGroup) rootView.findViewWithTag(radioGroupId);
                    if (horizontalRadioGroup != null) {
                        int selectedRadioButtonId = horizontalRadioGroup.getCheckedRadioButtonId();
                        selectedRadioBtn = (RadioButton) rootView.findViewById(selectedRadioButtonId);
                        QuestionAnswerDetails _qaObj = new QuestionAnswerDetails();
                        _qaObj.Question_Id = questionAnsList.get(i).Question_Id;
                        // The answer id is the part of the button tag after the first underscore,
                        // so a tag of prefix_12 gives 12; a tag without a numeric second part
                        // throws.
                        _qaObj.Answer_Id = Long.parseLong(selectedRadioBtn.getTag().toString().split("_")[1]);
                        if ((horizontalRadioGroup.getTag().toString().equals("radioGroup1") || horizontalRadioGroup.getTag().toString().equals("radioGroup4")) && !selectedRadioBtn.getText().toString().equals("Good")) {
                            _qaObj.Answer_Text = ((EditText) rootView.findViewWithTag("edittext_" + questionAnsList.get(i).Question_Id)).getText().toString();
                        }
                        listSubmitQA.add(_qaObj);
                    }
                }
                // Location is read from the local database, not taken fresh from the device, and
                // is dereferenced below, so a null here ends in the catch block.
                CurrentLocation currentUserLocation = ((MainActivity) getActivity()).userBusiness.getCurrentLocationFromDb();
                    // The image check comes after the answers are built but before anything is
                    // attached, so a submission without photos returns here with only a message.
                    if (imageArray == null) {
                        ((MainActivity) getActivity()).showSnackBar("Add atleast one image.");
                        return;
                    }
                    _towerFormStatus.TowerImageDetail = imageArray;
                    _towerFormStatus.QuestionAnswerDetail = listSubmitQA;

                    User loggedInUser = ((MainActivity) getActivity()).userBusiness.getUserDetailsFromDb();
                    if (loggedInUser != null)
                        _towerFormStatus.User_Id = loggedInUser.User_Id;
                    // The user id is set only when a user row exists; the schedule id, time and
                    // location are set in every case.
                    _towerFormStatus.User_Schedule_Id = User_Schedule_Id;
                    _towerFormStatus.Update_Date = new Date();
                    _towerFormStatus.User_Longitude = currentUserLocation.Longitude;
                    _towerFormStatus.User_Latitude = currentUserLocation.Lattitude;
                    // Marks the status as submitted but not yet saved.
                    _towerFormStatus.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;

                    // Hands over to the success dialog, which moves on to the tower list.
                    sendFormDetails(_towerFormStatus);


            }
        } catch (Exception e) {
            ((MainActivity) getActivity()).showSnackBar("Something went wrong,please try again");
        }
    }

    /**
     * Shows a "Successfully Submitted." dialog; pressing Ok replaces content_frame with a
     * TowerListFragment and adds it to the back stack under fragmentTag.
     */
    private void sendFormDetails(TowerStatus currentStatus) {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Successfully Submitted.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The tower list starts with an empty argument bundle.
                    fragment = new TowerListFragment();
                    fragmentTag = "TowerListFragment";
                    Bundle bundle = new Bundle();
                    fragment.setArguments(bundle);
                    if (fragment != null)
                        getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
                }
            });
            builder.create().show();

        } catch (Exception e) {
            ((MainActivity) getActivity()).showSnackBar("No Data Available");
        }
    }




    /**
     * Handles one missing permission per press, camera first and then storage, so the user may
     * need up to three presses before the camera opens.
     */
    @OnClick(R.id.addPhotoButton)
    public void addPhotoBtnClick(View view) {

        try {
            // Camera permission is checked before storage, so a user missing both is asked only
            // for the camera on this press.
            if (!isCameraAllowed()) {
                requestCameraPermission();
            } else if (!isWriteStorageAllowed()) {
                requestStoragePermission();
            } else {

                // The photo folder is set only when a camera app is found; otherwise imagepath
                // keeps its earlier value.
                if (IsThereAnAppToTakePictures()) {
                    imagepath = ((MainActivity) getActivity()).towerBusiness.CreateDirectoryForSendPictures(1);
                }

                // Photos are capped at five: with imageArray holding 5 entries the snackbar shows,
                // while with 4 one more picture can be taken.
                if (imagepath != null) {
                    if (imageArray != null) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a blocking "Please wait..." dialog that the user cannot dismiss, stored in pDialog.
     */
    public void showProgressDialog() {

        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

    }


    /**
     * Shows MainActivity's progress bar, then fills questionAnsList through the API callback or,
     * when offline, directly from the database; every path hides the bar again.
     */
    private void GetQuestionList() {
        try {
            ((MainActivity) getActivity()).showProgressBarDialog();
            CallbackForAPI callFunction = new CallbackForAPI<List<QuestionDetails>>() {
                @Override
                public void callOnSuccess(List<QuestionDetails> result) {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    // The API result is assigned and then replaced at once by the database query
                    // for the tower's configuration and id, so the form uses the database list.
                    questionAnsList = result;
                    questionAnsList = ((MainActivity) getActivity()).towerBusiness.getListQuestionDetailsByConfigurationFromDb(towerDetails_obj.Tower_Configuration_Id,towerDetails_obj.getTower_Id());
                }

                @Override
                public void callOnFailure(int statusCode, String errorMessage) {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    // On failure the form still gets its questions from the database; a 401 asks
                    // the user to log in again, and any other code shows the code and message.
                    questionAnsList = ((MainActivity) getActivity()).towerBusiness.getListQuestionDetailsByConfigurationFromDb(towerDetails_obj.Tower_Configuration_Id, towerDetails_obj.getTower_Id());
                    if (statusCode == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + statusCode + "Error Msg : " + errorMessage);
                    }
                }
            };


            // The online check decides between the API call, whose callback runs later, and
            // reading the database list right away.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.getAllQuestionsAPI(callFunction, towerDetails_obj.getTower_Id());
            } else {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                questionAnsList = ((MainActivity) getActivity()).towerBusiness.getListQuestionDetailsByConfigurationFromDb(towerDetails_obj.Tower_Configuration_Id, towerDetails_obj.getTower_Id());
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }

    }


    /**
     * True when at least one installed activity can handle ACTION_IMAGE_CAPTURE, so the camera
     * intent has somewhere to go.
     */
    public boolean IsThereAnAppToTakePictures() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> availableActivities = getActivity().getPackageManager().queryIntentActivities(intent, 0);
        boolean isIntentSafe = availableActivities != null && availableActivities.size() > 0;
        return isIntentSafe;
    }

    /**
     * Opens the camera with a target file named from the current time in milliseconds, such as pic
     * followed by those digits and .jpg, inside imagepath; nothing happens when imagepath is null.
     */
    private void TakeAPicture() {

        try {
            if (imagepath != null) {

        /* Create an implicit intent, for image capture.
         */
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        /* Create a file to save the image
         */
                File file = new File(imagepath, "pic" + String.valueOf(System.currentTimeMillis()) + ".jpg");

        /* Store file:// URI of the image
         */
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile( file ));

                // The same URI is saved because the camera writes to this file, and the result
                // intent is not used to locate it.
                captureImagePath = Uri.fromFile( file );

        /* Tell camera app to take a picture and return control to our app. If
        the user don't aprove , don't use the result.
         */
                startActivityForResult(intent, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles every result with RESULT_OK regardless of request code; a cancelled capture adds
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if( resultCode == Activity.RESULT_OK ) {

            // The scan request points at the photo folder, while the photo itself is read from
            // captureImagePath.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(imagepath);
            mediaScanIntent.setData(contentUri);
            getActivity().sendBroadcast(mediaScanIntent);
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // Decodes the full-size photo from the file the camera wrote; the bitmap is then
            // re-encoded as JPEG at quality 80 into memory.
            Bitmap bitmap = BitmapFactory.decodeFile(captureImagePath.getPath(), bmOptions);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);

            TowerImage tImageObj = new TowerImage();
            tImageObj.FileContent = bos.toByteArray();

            try {
                bitmap.recycle();
                bos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The adapter, not the list, decides whether this is the first photo: without one, a
            // new list is created and the RecyclerView is set up around it; otherwise the photo is
            // added to the existing list and the adapter is refreshed.
            if (imageAdapter == null) {
                imageArray = new ArrayList<>();
                imageArray.add(tImageObj);
                setRecyclerView();
            } else {
                imageArray.add(tImageObj);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the RecyclerView as a horizontal row; because the adapter gets the imageArray
     * reference, later additions only need notifyDataSetChanged.
     */
    public void setRecyclerView() {
        try {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Item clicks are accepted but trigger nothing.
            imageAdapter = new TowerStatusImageAdapter(new TowerStatusImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(boolean isImageAdded, int position) {
                }
            }, getActivity(), imageArray);
            mRecyclerView.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both permission checks compare the current grant state with PERMISSION_GRANTED and prompt
     * for nothing.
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
     * Both branches make the same request with code 2, so a rationale case shows no extra
     * explanation.
     */
    private void requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.CAMERA))
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
        else
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
    }

    /**
     * Requests write access to external storage with code 1; both branches make the same request.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        else
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    /**
     * Every branch is empty, so a grant does not resume taking the photo; the user has to press
     * Add Photo again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        } else if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        }
    }

}
