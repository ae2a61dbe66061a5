/*
 * Shows a list of QuestionDetails rows as RecyclerView cards and reports the user's answers back
 * through a CallbackForRecyclerView. For each row, onBindViewHolder decides whether it is a header
 * (Header_Level other than 7) or an answerable row. An answerable row gets either a radio group
 * sized to its answer count or text fields, and ids and positions are stored in view tags.
 * Listeners read those tags back and pass them to the callback, and a radio choice rebinds every
 * row. dataRefresh and leftDataHighlight replace the list or mark one row, then rebind all rows.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForRecyclerView;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

/**
 * Uses a single view type: every row inflates the same card and hides the parts it does not need.
 */
public class DynamicFormAdapter extends RecyclerView.Adapter<DynamicFormAdapter.MyViewHolder> {

    /**
     * Rows indexed by adapter position. The adapter reads this list on every bind and in
     * getItemCount.
     */
    List<QuestionDetails> questionDetailsList;
    FragmentActivity context;
    CallbackForRecyclerView callbackForRecyclerView;
    /**
     * Only the value 2 changes binding: it enables the second text field and changes the first
     * field's hint.
     */
    int inspectionType;
    /**
     * Shared by every row's character watcher rather than kept per row. It is set after a cleanup
     * and cleared in afterTextChanged.
     */
    boolean text_change_done = false;
    /**
     * Together with highlightPos, marks one row for the highlight tint. No code shown here sets it
     * back to false.
     */
    boolean highlight = false;
    int highlightPos = 0;

    /**
     * Keeps references to all four arguments. The activity is also used for toasts, hiding the
     * keyboard and vibration.
     */
    public DynamicFormAdapter(FragmentActivity context, List<QuestionDetails> questionDetailsList, int inspectionType, CallbackForRecyclerView callbackForRecyclerView) {
        this.context = context;
        this.questionDetailsList = questionDetailsList;
        this.inspectionType = inspectionType;
        this.callbackForRecyclerView = callbackForRecyclerView;
    }

    /**
     * Keeps the given list itself and redraws every row from it, so later binds and counts read
     * this list.
     */
    public void dataRefresh(List<QuestionDetails> questionDetailsList) {
        this.questionDetailsList = questionDetailsList;
        notifyDataSetChanged();
    }

    /**
     * Marks row pos and rebinds all rows. Only one position is stored, so a previously highlighted
     * row loses the tint.
     */
    public void leftDataHighlight(int pos) {
        this.highlightPos = pos;
        highlight = true;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dynamic_form_cardview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Any exception while binding is only printed, so a row can be left partly bound with
        // state from its previous use.
        try {
            QuestionDetails questionDetails = questionDetailsList.get(position);

            holder.questionHeaderTxtView.setText(questionDetailsList.get(position).Question);
            // Reset first because a recycled card keeps the color of whichever row it showed
            // before.
            holder.mCardView.setCardBackgroundColor(Color.rgb(255, 255, 255));

            // The highlight takes priority over the level 7 tint. For header rows, however, the
            // level 1 and 2 colors below are applied later and replace it, e.g. a Header_Level 1
            // row at highlightPos ends up in the level 1 color.
            if (highlight && highlightPos == position) {
                holder.mCardView.setCardBackgroundColor(Color.rgb(233, 237, 102));
            } else if (questionDetailsList.get(position).Header_Level == 7 && questionDetailsList.get(position).Tower_Configuration_Id != 0 && questionDetailsList.get(position).ParentQuestionLabelId == 0) {
                holder.mCardView.setCardBackgroundColor(Color.rgb(218, 218, 229));
            } else {
                holder.mCardView.setCardBackgroundColor(Color.rgb(255, 255, 255));
            }

            // Rows with any Header_Level other than 7 show only the question text, sized and
            // tinted by level. They get no answer views and none of the listeners attached further
            // down.
            if (questionDetailsList.get(position).Header_Level != 7) {
                holder.hideAll();
                holder.questionHeaderTxtView.setVisibility(View.VISIBLE);

                if (questionDetailsList.get(position).Header_Level == 1) {
                    holder.questionHeaderTxtView.setTextSize(16);
                    holder.mCardView.setCardBackgroundColor(Color.rgb(218, 218, 229));
                } else if (questionDetailsList.get(position).Header_Level == 2) {
                    holder.questionHeaderTxtView.setTextSize(15);
                    holder.mCardView.setCardBackgroundColor(Color.rgb(234, 234, 234));
                } else {
                    holder.questionHeaderTxtView.setTextSize(15);
                }

            } else {
                holder.questionHeaderTxtView.setTextSize(13);
                // Stores the row position for the add button's click handler, which parses it back
                // out of this tag.
                holder.addBtnImageView.setTag("addchildQuest_" + position);
                // hideAll runs before anything is shown, so a recycled card starts with every
                // answer view gone.
                holder.hideAll();

                // A child row stays fully hidden, question text included, until IsVisible is set.
                // A row that is not a child is always shown.
                if (questionDetailsList.get(position).IsVisible || !questionDetailsList.get(position).Is_Child) {
                    holder.questionHeaderTxtView.setVisibility(View.VISIBLE);

                    // Answer_Type 11 uses radio buttons; every other type uses the text field
                    // branch.
                    if (questionDetailsList.get(position).Answer_Type == 11) {

                        // The group is chosen by answer count, and counts other than 2 to 5 show
                        // no radio group. Each button's tag is
                        // answer_<Question_Id>_<Answer_Id>_<Defect_Ans_Id>, which
                        // radioGroupOnCheckChanged splits back into ids.
                        if (questionDetailsList.get(position).AnswerDetails.size() == 4) {
                            holder.fourRadioGroup.setVisibility(View.VISIBLE);
                            // The listener is cleared before setChecked because checking a button
                            // in a RadioGroup fires the group's listener. Without this, binding
                            // would report answers to the callback, and that path's
                            // notifyDataSetChanged would trigger yet another bind. The listener is
                            // attached again further down.
                            holder.fourRadioGroup.setOnCheckedChangeListener(null);

                            holder.fourRadioBtn1.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(0).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Defect_Ans_Id);
                            holder.fourRadioBtn1.setText(questionDetailsList.get(position).AnswerDetails.get(0).Answer_Text);
                            holder.fourRadioBtn1.setChecked(questionDetailsList.get(position).AnswerDetails.get(0).IsSelected);

                            holder.fourRadioBtn2.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(1).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Defect_Ans_Id);
                            holder.fourRadioBtn2.setText(questionDetailsList.get(position).AnswerDetails.get(1).Answer_Text);
                            holder.fourRadioBtn2.setChecked(questionDetailsList.get(position).AnswerDetails.get(1).IsSelected);

                            holder.fourRadioBtn3.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(2).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(2).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(2).Defect_Ans_Id);
                            holder.fourRadioBtn3.setText(questionDetailsList.get(position).AnswerDetails.get(2).Answer_Text);
                            holder.fourRadioBtn3.setChecked(questionDetailsList.get(position).AnswerDetails.get(2).IsSelected);

                            holder.fourRadioBtn4.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(3).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(3).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(3).Defect_Ans_Id);
                            holder.fourRadioBtn4.setText(questionDetailsList.get(position).AnswerDetails.get(3).Answer_Text);
                            holder.fourRadioBtn4.setChecked(questionDetailsList.get(position).AnswerDetails.get(3).IsSelected);
                        } else if (questionDetailsList.get(position).AnswerDetails.size() == 3) {
                            holder.threeRadioGroup.setVisibility(View.VISIBLE);
                            holder.threeRadioGroup.setOnCheckedChangeListener(null);

                            holder.threeRadioBtn1.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(0).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Defect_Ans_Id);
                            holder.threeRadioBtn1.setText(questionDetailsList.get(position).AnswerDetails.get(0).Answer_Text);
                            holder.threeRadioBtn1.setChecked(questionDetailsList.get(position).AnswerDetails.get(0).IsSelected);

                            holder.threeRadioBtn2.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(1).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Defect_Ans_Id);
                            holder.threeRadioBtn2.setText(questionDetailsList.get(position).AnswerDetails.get(1).Answer_Text);
                            holder.threeRadioBtn2.setChecked(questionDetailsList.get(position).AnswerDetails.get(1).IsSelected);

                            holder.threeRadioBtn3.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(2).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(2).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(2).Defect_Ans_Id);
                            holder.threeRadioBtn3.setText(questionDetailsList.get(position).AnswerDetails.get(2).Answer_Text);
                            holder.threeRadioBtn3.setChecked(questionDetailsList.get(position).AnswerDetails.get(2).IsSelected);

                        } else if (questionDetailsList.get(position).AnswerDetails.size() == 2) {
                            holder.twoRadioGroup.setVisibility(View.VISIBLE);
                            holder.twoRadioGroup.setOnCheckedChangeListener(null);

                            holder.twoRadioBtn1.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(0).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Defect_Ans_Id);
                            holder.twoRadioBtn1.setText(questionDetailsList.get(position).AnswerDetails.get(0).Answer_Text);
                            holder.twoRadioBtn1.setChecked(questionDetailsList.get(position).AnswerDetails.get(0).IsSelected);

                            holder.twoRadioBtn2.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(1).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Defect_Ans_Id);
                            holder.twoRadioBtn2.setText(questionDetailsList.get(position).AnswerDetails.get(1).Answer_Text);
                            holder.twoRadioBtn2.setChecked(questionDetailsList.get(position).AnswerDetails.get(1).IsSelected);
                        } else if (questionDetailsList.get(position).AnswerDetails.size() == 5) {
                            // Same binding as the other counts, using the group bound to the
                            // fiveRadioGroup id.
                            holder.fiveRadioGroup2.setVisibility(View.VISIBLE);
                            holder.fiveRadioGroup2.setOnCheckedChangeListener(null);

                            holder.fiveRadioBtn1.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(0).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(0).Defect_Ans_Id);
                            holder.fiveRadioBtn1.setText(questionDetailsList.get(position).AnswerDetails.get(0).Answer_Text);
                            holder.fiveRadioBtn1.setChecked(questionDetailsList.get(position).AnswerDetails.get(0).IsSelected);

                            holder.fiveRadioBtn2.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(1).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(1).Defect_Ans_Id);
                            holder.fiveRadioBtn2.setText(questionDetailsList.get(position).AnswerDetails.get(1).Answer_Text);
                            holder.fiveRadioBtn2.setChecked(questionDetailsList.get(position).AnswerDetails.get(1).IsSelected);

                            holder.fiveRadioBtn3.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(2).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(2).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(2).Defect_Ans_Id);
                            holder.fiveRadioBtn3.setText(questionDetailsList.get(position).AnswerDetails.get(2).Answer_Text);
                            holder.fiveRadioBtn3.setChecked(questionDetailsList.get(position).AnswerDetails.get(2).IsSelected);

                            holder.fiveRadioBtn4.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(3).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(3).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(3).Defect_Ans_Id);
                            holder.fiveRadioBtn4.setText(questionDetailsList.get(position).AnswerDetails.get(3).Answer_Text);
                            holder.fiveRadioBtn4.setChecked(questionDetailsList.get(position).AnswerDetails.get(3).IsSelected);

                            holder.fiveRadioBtn5.setTag("answer_" + questionDetailsList.get(position).AnswerDetails.get(4).Question_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(4).Answer_Id + "_" + questionDetailsList.get(position).AnswerDetails.get(4).Defect_Ans_Id);
                            holder.fiveRadioBtn5.setText(questionDetailsList.get(position).AnswerDetails.get(4).Answer_Text);
                            holder.fiveRadioBtn5.setChecked(questionDetailsList.get(position).AnswerDetails.get(4).IsSelected);

                        }

                    } else {

                        // AnswerDataType selects the first field's keyboard: 1 allows whole
                        // numbers, 2 allows numbers with a decimal point.
                        if (questionDetailsList.get(position).AnswerDataType == 1) {
                            holder.legNoEdtTxt.setInputType(InputType.TYPE_CLASS_NUMBER);

                            // With inspectionType 2 and a nonzero Defect_Id, the second field is
                            // shown as well and the first field gets the hint Fixed.
                            if (inspectionType == 2) {
                                if (questionDetailsList.get(position).Defect_Id != 0) {
                                    holder.legNoTwoEdtTxt.setVisibility(View.VISIBLE);
                                    holder.legNoTwoEdtTxt_text_input_layout.setVisibility(View.VISIBLE);

                                    holder.legNoEdtTxt_text_input_layout.setHint("Fixed");
                                }
                            }
                        } else if (questionDetailsList.get(position).AnswerDataType == 2) {
                            holder.legNoEdtTxt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                            if (inspectionType == 2) {
                                if (questionDetailsList.get(position).Defect_Id != 0) {
                                    holder.legNoTwoEdtTxt.setVisibility(View.VISIBLE);
                                    holder.legNoTwoEdtTxt_text_input_layout.setVisibility(View.VISIBLE);

                                    holder.legNoEdtTxt_text_input_layout.setHint("Fixed");
                                }
                            }
                        } else if (questionDetailsList.get(position).AnswerDataType == 0) {
                            holder.legNoEdtTxt.setInputType(15);

                            // Clears the first field's hint, including a Fixed hint left by an
                            // earlier bind of this card.
                            if (inspectionType == 2) {
                                holder.legNoEdtTxt_text_input_layout.setHint("");
                            }
                        }

                        // The tag has the form answerEdtTxt_<position>_<Question_Id>, and the
                        // focus listener reads index 1, e.g. answerEdtTxt_5_101 gives row 5.
                        holder.legNoEdtTxt.setTag("answerEdtTxt_" + position + "_" + questionDetailsList.get(position).Question_Id);
                        holder.legNoEdtTxt.setText(questionDetailsList.get(position).Answer);
                        // The second field's tag has the same shape and is read by its own focus
                        // listener.
                        holder.legNoTwoEdtTxt.setTag("mainAnswerEdtTxt_" + position + "_" + questionDetailsList.get(position).Question_Id);
                        holder.legNoTwoEdtTxt.setText(questionDetailsList.get(position).Remaining_Count);

                        // Shown after hideAll for every answerable row that does not use radio
                        // buttons.
                        holder.legNoEdtTxt_text_input_layout.setVisibility(View.VISIBLE);
                        holder.legNoEdtTxt.setVisibility(View.VISIBLE);

                    }
                    // The add button appears only when the row is repeatable and IsAddVisible is
                    // also set.
                    if (questionDetailsList.get(position).Is_Repeatable && questionDetailsList.get(position).IsAddVisible) {
                        holder.addBtnImageView.setVisibility(View.VISIBLE);
                    }

                }

                // When the field loses focus, sends the row position from its tag and the current
                // text to callOnTextboxClick. Nothing is sent while the user is typing.
                holder.legNoEdtTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (!hasFocus) {
                            String legNoString = holder.legNoEdtTxt.getText().toString();
                            // The position comes from the tag that is rewritten on every bind, so
                            // a recycled holder reports the row it currently shows.
                            int answerTextPos = Integer.parseInt(holder.legNoEdtTxt.getTag().toString().split("_")[1]);

                            callbackForRecyclerView.callOnTextboxClick(answerTextPos, holder.legNoEdtTxt.getText().toString());
                        }
                    }
                });

                // Works like the first field's listener but reports through
                // callOnMainTextboxClick.
                holder.legNoTwoEdtTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (!hasFocus) {
                            String legNoString = holder.legNoTwoEdtTxt.getText().toString();
                            int answerTextPos = Integer.parseInt(holder.legNoTwoEdtTxt.getTag().toString().split("_")[1]);

                            callbackForRecyclerView.callOnMainTextboxClick(answerTextPos, holder.legNoTwoEdtTxt.getText().toString());
                        }
                    }
                });

                holder.addBtnImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Parses the position from the addchildQuest_ tag, e.g. addchildQuest_8
                        // gives 8.
                        int addPos = Integer.parseInt(holder.addBtnImageView.getTag().toString().split("_")[1]);

                        callbackForRecyclerView.callOnAddBtnClick(addPos);
                    }
                });

                // All four groups get a listener whichever one is visible. Each routes the checked
                // button's id to radioGroupOnCheckChanged.
                holder.fourRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        radioGroupOnCheckChanged(i, holder);
                    }
                });

                holder.twoRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        radioGroupOnCheckChanged(i, holder);
                    }
                });

                holder.fiveRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        radioGroupOnCheckChanged(i, holder);
                    }
                });

                holder.threeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        radioGroupOnCheckChanged(i, holder);
                    }
                });

                // Touching the card hides the soft keyboard. Returning false lets the touch
                // continue to be handled as usual.
                holder.mCardView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        View currentFocus = context.getCurrentFocus();

                        if (currentFocus != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }

                        return false;
                    }
                });

            }

            // Rejects input outside letters, digits and basic punctuation
            try {
                // The watcher from the previous bind of this row is removed before a new one is
                // added, so a recycled row keeps a single watcher.
                if (holder.specialCharWatcher != null) {
                    holder.legNoEdtTxt.removeTextChangedListener(holder.specialCharWatcher);
                }
                // Built on every bind for every row, headers included, and stored on the holder so
                // the next bind can remove it.
                holder.specialCharWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(final CharSequence charSequence, final int i, int i1, int i2) {
                        try {
                            // Allowed set: ASCII letters, digits, period, question mark, comma,
                            // space and newline. The whole text is checked and every character
                            // outside that set is removed, wherever it was typed.
                            if (!String.valueOf(charSequence).matches("[a-zA-Z0-9.?, \n]*") && !text_change_done) {
                                // A toast is shown each time disallowed text is detected,
                                // whichever row it was typed in.
                                Toast.makeText(context, "Special Characters are not allowed. Such as '&*@!\" etc...", Toast.LENGTH_SHORT).show();
                                // The setText below runs this watcher again with the cleaned text.
                                // That text passes the check, so the nested call changes nothing.
                                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                String text = holder.legNoEdtTxt.getText().toString();
                                String cleaned = text.replaceAll("[^a-zA-Z0-9.?, \n]", "");
                                // Counts the kept characters up to the end of the inserted text,
                                // e.g. typing # at the front of ab gives #ab with start 0 and
                                // count 1, so the cursor goes to 0.
                                int cursor = text.substring(0, Math.min(i + i2, text.length())).replaceAll("[^a-zA-Z0-9.?, \n]", "").length();
                                holder.legNoEdtTxt.setText(cleaned);// Removing the disallowed characters
                                // Vibrates for 200 milliseconds once the text has been replaced.
                                vibrator.vibrate(200);
                                int val = text.length();
                                // Puts the cursor after the last kept character of the edit, e.g.
                                // "ab#" becomes "ab" with the cursor at 2.
                                holder.legNoEdtTxt.setSelection(Math.min(cursor, cleaned.length()));// Setting the cursor after the edit
                                // Set after the nested call from setText has finished. The outer
                                // afterTextChanged then clears it again.
                                text_change_done = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Clears the shared flag at the end of every change, in any row.
                        text_change_done = false;
                    }
                };
                holder.legNoEdtTxt.addTextChangedListener(holder.specialCharWatcher);
            } catch (Exception e) {
                // A failure while attaching the watcher is printed, and the user sees a toast.
                e.printStackTrace();
                Toast.makeText(context, "Kindly Don't use Emojies", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs when any group's checked button changes. It hides the keyboard, reads the ids from the
     * checked button's tag, passes them to callOnRadioButtonClick and then rebinds every row from
     * questionDetailsList. Only NumberFormatException is caught here; any other exception reaches
     * the caller.
     */
    private void radioGroupOnCheckChanged(int checkedButtonId, MyViewHolder holder) {
        try {
            View currentFocus = context.getCurrentFocus();

            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            // The id is looked up inside this row's view only, so just this card's buttons can
            // match. For example, tag answer_12_34_0 gives question 12, answer 34 and defect
            // answer 0.
            RadioButton radioButton = (RadioButton) holder.itemView.findViewById(checkedButtonId);
            String tagId = radioButton.getTag().toString();
            long questionId = Long.parseLong(tagId.split("_")[1]);
            long answerId = Long.parseLong(tagId.split("_")[2]);
            long defectAnsId = Long.parseLong(tagId.split("_")[3]);

            callbackForRecyclerView.callOnRadioButtonClick(questionId, answerId, defectAnsId);

            // Rebinding all rows after the callback redraws the selections from the list. Because
            // each bind clears the listener before setChecked, this rebind does not call back
            // again.
            notifyDataSetChanged();
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the current list's size, so it changes after dataRefresh.
        return questionDetailsList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.twoRadioGroup)
        public SegmentedGroup twoRadioGroup;
        @BindView(R.id.threeRadioGroup)
        public SegmentedGroup threeRadioGroup;
        @BindView(R.id.fourRadioGroup)
        public SegmentedGroup fourRadioGroup;
        @BindView(R.id.fiveRadioGroup)
        public SegmentedGroup fiveRadioGroup2;
        @BindView(R.id.questionLabeltextView)
        public TextView questionHeaderTxtView;
        @BindView(R.id.twoRadioBtn1)
        public RadioButton twoRadioBtn1;
        @BindView(R.id.twoRadioBtn2)
        public RadioButton twoRadioBtn2;
        @BindView(R.id.threeRadioBtn1)
        public RadioButton threeRadioBtn1;
        @BindView(R.id.threeRadioBtn2)
        public RadioButton threeRadioBtn2;
        @BindView(R.id.threeRadioBtn3)
        public RadioButton threeRadioBtn3;
        @BindView(R.id.fourRadioBtn1)
        public RadioButton fourRadioBtn1;
        @BindView(R.id.fourRadioBtn2)
        public RadioButton fourRadioBtn2;
        @BindView(R.id.fourRadioBtn3)
        public RadioButton fourRadioBtn3;
        @BindView(R.id.fourRadioBtn4)
        public RadioButton fourRadioBtn4;
        @BindView(R.id.fiveRadioBtn1)
        public RadioButton fiveRadioBtn1;
        @BindView(R.id.fiveRadioBtn2)
        public RadioButton fiveRadioBtn2;
        @BindView(R.id.fiveRadioBtn3)
        public RadioButton fiveRadioBtn3;
        @BindView(R.id.fiveRadioBtn4)
        public RadioButton fiveRadioBtn4;
        @BindView(R.id.fiveRadioBtn5)
        public RadioButton fiveRadioBtn5;
        @BindView(R.id.answerEditText)
        public EditText answerEdtTxt;
        @BindView(R.id.legNoEdtTxt)
        public EditText legNoEdtTxt;
        @BindView(R.id.legNoTwoEdtTxt)
        public EditText legNoTwoEdtTxt;
        @BindView(R.id.legNoTwoEdtTxt_text_input_layout)
        public TextInputLayout legNoTwoEdtTxt_text_input_layout;
        @BindView(R.id.legNoEdtTxt_text_input_layout)
        public TextInputLayout legNoEdtTxt_text_input_layout;
        @BindView(R.id.addImgButton)
        public ImageView addBtnImageView;
        /**
         * Watcher attached at the most recent bind, kept so that the next bind can remove it
         * before adding a new one.
         */
        TextWatcher specialCharWatcher;

        /**
         * bind must run before any field is used, and it throws if a bound id is missing from the
         * card layout.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hides every optional view, the question text included, but leaves the card color and
         * listeners unchanged; callers then show what the row needs. If a step fails, the error is
         * printed and the views not yet reached keep their current state.
         */
        public void hideAll() {
            try {
                questionHeaderTxtView.setVisibility(View.GONE);

                twoRadioGroup.setVisibility(View.GONE);
                threeRadioGroup.setVisibility(View.GONE);
                fourRadioGroup.setVisibility(View.GONE);
                fiveRadioGroup2.setVisibility(View.GONE);

                answerEdtTxt.setVisibility(View.GONE);

                legNoEdtTxt.setVisibility(View.GONE);
                legNoEdtTxt_text_input_layout.setVisibility(View.GONE);
                legNoTwoEdtTxt_text_input_layout.setVisibility(View.GONE);

                legNoTwoEdtTxt.setVisibility(View.GONE);
                addBtnImageView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
