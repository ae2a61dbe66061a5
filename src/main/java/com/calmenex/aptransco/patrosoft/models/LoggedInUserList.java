/*
 * Holds one user's profile, role, office and token data as a greenDAO entity whose persistent
 * fields match the columns of LoggedInUserListDao. The 19-argument constructor receives the column
 * values in column order when the DAO reads a row, and the setters are used to refill an existing
 * instance. The DAO's attachEntity calls __setDaoSession to store the session and DAO, and
 * refresh, update and delete depend on that link: on a detached instance they throw DaoException.
 * isSelected, userImageUri, userImageUrl, User_Rgn_Grp_Ofc_Mapping and fingerPrintStatus have no
 * column, so they live only in memory and reset on every load.
 */
package com.calmenex.aptransco.patrosoft.models;

import android.net.Uri;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class LoggedInUserList {

    /**
     * Boxed so that null can mean "no key yet". The DAO binds it only when it is non-null, and
     * after an insert it writes the new row id back here.
     */
    public Long User_Id;
    public String User_Name;
    public String User_Email_Id;
    /**
     * Persisted as epoch milliseconds in an INTEGER column and rebuilt with new Date(long) on
     * read.
     */
    public Date LoggedIn_Time;
    public String Mobile_No;
    public String DeviceID;
    public String Password;
    /**
     * Primitive, so it maps to a NOT NULL column and is 0 when never set. The same holds for
     * Report_To and IsActive.
     */
    public long Role_Id;
    public boolean Is_SuperAdmin;
    public String Emp_Code;
    public String Office_Name;
    public long Report_To;
    public int IsActive;
    public String access_token;
    public String token_type;
    public String expires_in;
    public String Role_Name;
    public String Office_Group_Name;
    /**
     * Has no column in the DAO, so it is never saved and is false on each instance read from the
     * table.
     */
    public  boolean isSelected;
    public boolean isCheckedForAddUser;
    public Uri userImageUri;
    public  String userImageUrl;

    /**
     * Transient and set only through __setDaoSession. A null value means the instance is detached.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LoggedInUserListDao myDao;

    /**
     * Not stored in the LoggedInUserList table and not filled by the DAO's read methods, so it
     * stays null after a load unless other code sets it.
     */
    public List<User_Rgn_Grp_Ofc_Mapping> User_Rgn_Grp_Ofc_Mapping;
    public boolean fingerPrintStatus;
    /**
     * The parameter order must match the DAO's column order 0 to 18, because readEntity passes
     * cursor values by position. Swapping two String parameters would silently put values into the
     * wrong fields.
     */
    public LoggedInUserList(Long User_Id, String User_Name, String User_Email_Id,
            Date LoggedIn_Time, String Mobile_No, String DeviceID, String Password,
            long Role_Id, boolean Is_SuperAdmin, String Emp_Code, String Office_Name,
            long Report_To, int IsActive, String access_token, String token_type,
            String expires_in, String Role_Name, String Office_Group_Name,
            boolean isCheckedForAddUser) {
        this.User_Id = User_Id;
        this.User_Name = User_Name;
        this.User_Email_Id = User_Email_Id;
        this.LoggedIn_Time = LoggedIn_Time;
        this.Mobile_No = Mobile_No;
        this.DeviceID = DeviceID;
        this.Password = Password;
        this.Role_Id = Role_Id;
        this.Is_SuperAdmin = Is_SuperAdmin;
        this.Emp_Code = Emp_Code;
        this.Office_Name = Office_Name;
        this.Report_To = Report_To;
        this.IsActive = IsActive;
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.Role_Name = Role_Name;
        this.Office_Group_Name = Office_Group_Name;
        this.isCheckedForAddUser = isCheckedForAddUser;
    }
    /**
     * Leaves every field at its default and the instance detached, so refresh, update and delete
     * throw until the DAO attaches it.
     */
    public LoggedInUserList() {
    }




    /**
     * Reloads all stored columns from the row with this User_Id, overwriting any unsaved in-memory
     * changes to those fields. Fields without a column are left alone.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes every stored column to the row matched by User_Id.
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null clears both references and detaches the entity. A non-null session supplies
        // the DAO used by the active methods above.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLoggedInUserListDao() : null;
    }
    public String getOffice_Group_Name() {
        return Office_Group_Name;
    }

    public void setOffice_Group_Name(String office_Group_Name) {
        Office_Group_Name = office_Group_Name;
    }

    public String getRole_Name() {
        return Role_Name;
    }

    public void setRole_Name(String role_Name) {
        Role_Name = role_Name;
    }


    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getIsActive() {
        return IsActive;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public long getReport_To() {
        return Report_To;
    }

    public void setReport_To(long report_To) {
        Report_To = report_To;
    }

    public String getOffice_Name() {
        return Office_Name;
    }

    public void setOffice_Name(String office_Name) {
        Office_Name = office_Name;
    }

    public String getEmp_Code() {
        return Emp_Code;
    }

    public void setEmp_Code(String emp_Code) {
        Emp_Code = emp_Code;
    }

    public boolean getIs_SuperAdmin() {
        return Is_SuperAdmin;
    }

    public void setIs_SuperAdmin(boolean is_SuperAdmin) {
        Is_SuperAdmin = is_SuperAdmin;
    }

    public long getRole_Id() {
        return Role_Id;
    }

    public void setRole_Id(long role_Id) {
        Role_Id = role_Id;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }

    public Date getLoggedIn_Time() {
        return LoggedIn_Time;
    }

    public void setLoggedIn_Time(Date loggedIn_Time) {
        LoggedIn_Time = loggedIn_Time;
    }

    public String getUser_Email_Id() {
        return User_Email_Id;
    }

    public void setUser_Email_Id(String user_Email_Id) {
        User_Email_Id = user_Email_Id;
    }

    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    /**
     * Returns null until the entity has been inserted or assigned an id.
     */
    public Long getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(Long user_Id) {
        this.User_Id = user_Id;
    }

    public boolean getIsCheckedForAddUser() {
        return isCheckedForAddUser;
    }

    public void setIsCheckedForAddUser(boolean isCheckedForAddUser) {
        this.isCheckedForAddUser = isCheckedForAddUser;
    }
}
