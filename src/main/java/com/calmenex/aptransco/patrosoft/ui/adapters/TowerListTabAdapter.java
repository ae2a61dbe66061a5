/*
 * Supplies the four fixed tabs of a tower pager, each a TowerListFragment built from one of the
 * per-status lists handed in by setTowerDetailsListIncludeAndAcrossGroup or updateData. Which list
 * a new fragment gets depends on selectedPosition, which only notifyDataSetChanged(int) sets.
 * Because getItemPosition reports every fragment as gone, each such call makes the pager drop its
 * pages and call getItem again. Callers therefore set or update the lists first and then call
 * notifyDataSetChanged(int) with the tab to show. Tab titles come from getPageTitle by position
 * alone.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListFragment;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import java.util.List;

public class TowerListTabAdapter extends FragmentStatePagerAdapter {
    /**
     * getItem writes this together with typeOfTowerShowVar, and determineTypeofTowerToShow reads
     * it to pick its filter.
     */
    int typeOfTowersToShow = 4;//1= across group, 2= done, 3 = pending , 4- ongoing my group,
    List<TowerDetails> towerDetailsList = null;
    /**
     * Type code handed to each new TowerListFragment; getItem sets it to the same value as
     * typeOfTowersToShow, and it stays -1 until the first getItem.
     */
    int typeOfTowerShowVar = -1;
    /**
     * The combined list: only setTowerDetailsListIncludeAndAcrossGroup sets it and only
     * determineTypeofTowerToShow reads it, so updateData leaves it unchanged.
     */
    List<TowerDetails> towerDetailsListIncludeAndAcrossGroup;
    List<TowerDetails> towerDetailsMyGroupList;
    List<TowerDetails> towerDetailsAcrossGroupList;
    List<TowerDetails> towerDetailsPendingList;
    List<TowerDetails> towerDetailsDoneList;
    ITowerBusiness _towerBusiness;
    /**
     * Tab index from 0 to 3 that decides the list given to the next fragments built; it stays 0
     * until notifyDataSetChanged(int) changes it, so the first pages get the pending list.
     */
    int selectedPosition = 0;

    public TowerListTabAdapter(FragmentManager fm, ITowerBusiness towerBusiness) {
        super(fm);
        this._towerBusiness = towerBusiness;
    }

    /**
     * Stores the caller's list references as they are, so later changes the caller makes to those
     * lists show in fragments created afterwards; it does not redraw anything itself.
     */
    public void setTowerDetailsListIncludeAndAcrossGroup(List<TowerDetails> towerDetailsListIncludeAndAcrossGroup,
                                                         List<TowerDetails> towerDetailsPendingList,
                                                         List<TowerDetails> towerDetailsDoneList,
                                                         List<TowerDetails> towerDetailsMyGroupList,
                                                         List<TowerDetails> towerDetailsAcrossGroupList) {
        this.towerDetailsListIncludeAndAcrossGroup = towerDetailsListIncludeAndAcrossGroup;
        this.towerDetailsPendingList = towerDetailsPendingList;
        this.towerDetailsDoneList = towerDetailsDoneList;
        this.towerDetailsMyGroupList = towerDetailsMyGroupList;
        this.towerDetailsAcrossGroupList = towerDetailsAcrossGroupList;
    }

    /**
     * Replaces the four per-tab lists and keeps the combined list; fragments already shown keep
     * the old lists until notifyDataSetChanged(int) makes getItem run again.
     */
    public void updateData(List<TowerDetails> towerDetailsPendingList,
                           List<TowerDetails> towerDetailsDoneList,
                           List<TowerDetails> towerDetailsMyGroupList,
                           List<TowerDetails> towerDetailsAcrossGroupList) {
        this.towerDetailsPendingList = towerDetailsPendingList;
        this.towerDetailsDoneList = towerDetailsDoneList;
        this.towerDetailsMyGroupList = towerDetailsMyGroupList;
        this.towerDetailsAcrossGroupList = towerDetailsAcrossGroupList;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            // The switch reads selectedPosition, not position, so after notifyDataSetChanged(1)
            // every fragment built gets the done list with type 2, whichever page asked for it.
            switch (selectedPosition) {
                case 0:
                    // The type codes follow the list on typeOfTowersToShow: 3 pending, 2 done, 4
                    // ongoing in my group, 1 across group.
                    typeOfTowersToShow = 3;//pending
                    typeOfTowerShowVar = 3;
                    fragment = new TowerListFragment(towerDetailsPendingList, typeOfTowerShowVar, _towerBusiness);
                    break;
                case 1:
                    typeOfTowersToShow = 2;//done
                    typeOfTowerShowVar = 2;
                    fragment = new TowerListFragment(towerDetailsDoneList, typeOfTowerShowVar, _towerBusiness);
                    break;
                case 2:
                    typeOfTowersToShow = 4;//ongoing mygroup
                    typeOfTowerShowVar = 4;
                    fragment = new TowerListFragment(towerDetailsMyGroupList, typeOfTowerShowVar, _towerBusiness);
                    break;
                case 3:
                    typeOfTowersToShow = 1;//others
                    typeOfTowerShowVar = 1;
                    fragment = new TowerListFragment(towerDetailsAcrossGroupList, typeOfTowerShowVar, _towerBusiness);
                    break;
            }
        } catch (Exception ex) {
            // If the fragment constructor throws, the error is only printed and null is returned;
            // null is also returned when selectedPosition is outside 0 to 3.
            ex.printStackTrace();
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notify remove all current fragments and rebuild them through
        // getItem, which is how a new selectedPosition takes effect.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {

        // Must stay in step with the four cases in getItem and getPageTitle.
        return 4;
    }

    public void notifyDataSetChanged(int selectedPosition) {
        try {
            // The field is written before the super call because the rebuild that call triggers
            // runs getItem, which reads it.
            this.selectedPosition = selectedPosition;
            super.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 3 return this single space.
        String sTitle = " ";
        try {
            switch (position) {
                case 0:
                    try {
                        sTitle = "Pending";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        sTitle = "Done";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        sTitle = "My Circle";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        sTitle = "Others";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sTitle;
    }

    /**
     * Copies the entries of the combined list that match typeOfTowersToShow into towerDetailsList.
     * Code 1 keeps across-group towers, 2 keeps COMPLETED or SUBMITTEDANDSAVED reports, 3 keeps
     * PENDING, INPROGRESSSAVEFROMSERVICE or SUBMITTEDBUTNOTSAVED, and any other value keeps towers
     * outside the across group whose ReportStatus is 6. Any exception is printed and the remaining
     * entries are skipped.
     */
    private void determineTypeofTowerToShow() {
        try {
            Log.v("scheduleTimer", "before Call" + typeOfTowerShowVar);

            int size = towerDetailsListIncludeAndAcrossGroup.size();

            if (typeOfTowersToShow == 1) /*across group towers.*/ {
                for (int ii = 0; ii < size; ii++) {
                    if (towerDetailsListIncludeAndAcrossGroup.get(ii).IsAcrossGroup) /*across group only*/ {
                        towerDetailsList.add(towerDetailsListIncludeAndAcrossGroup.get(ii));
                    }
                }
                Log.v("scheduleTimer", typeOfTowerShowVar + "after across group Call");

            } else if (typeOfTowersToShow == 2) /*Done */ {
                for (int ii = 0; ii < size; ii++) {
                    if ((towerDetailsListIncludeAndAcrossGroup.get(ii).ReportStatus == ConstantManager.COMPLETED) ||
                            (towerDetailsListIncludeAndAcrossGroup.get(ii).ReportStatus == ConstantManager.SUBMITTEDANDSAVED)) {
                        towerDetailsList.add(towerDetailsListIncludeAndAcrossGroup.get(ii));
                    }
                }
                Log.v("scheduleTimer", typeOfTowerShowVar + "after schedule Call");

            } else if (typeOfTowersToShow == 3) //pending
            {
                for (int ii = 0; ii < size; ii++) {
                    if ((towerDetailsListIncludeAndAcrossGroup.get(ii).ReportStatus == ConstantManager.PENDING) ||
                            (towerDetailsListIncludeAndAcrossGroup.get(ii).ReportStatus == ConstantManager.INPROGRESSSAVEFROMSERVICE) ||
                            (towerDetailsListIncludeAndAcrossGroup.get(ii).ReportStatus == ConstantManager.SUBMITTEDBUTNOTSAVED)) {
                        towerDetailsList.add(towerDetailsListIncludeAndAcrossGroup.get(ii));
                    }
                }
                Log.v("scheduleTimer", typeOfTowerShowVar + "after pending Call");
            } else // my group
            {
                for (int ii = 0; ii < size; ii++) {
                    if (!towerDetailsListIncludeAndAcrossGroup.get(ii).IsAcrossGroup && (towerDetailsListIncludeAndAcrossGroup.get(ii).ReportStatus == 6L)) {
                        towerDetailsList.add(towerDetailsListIncludeAndAcrossGroup.get(ii));
                    }
                }
                Log.v("scheduleTimer", typeOfTowerShowVar + "after my group Call");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
