/*
 * A plain bean with five properties, all null until set; Struts fills them by name from request
 * parameters. Getters and setters pass values through unchanged. getGroups returns the very array
 * last given to setGroups, so changing its elements changes the form, and a password set here is
 * returned exactly as given.
 */
package com.sun.enterprise.tools.admin.users;

/**
 * The form of the page that creates or edits a user: the user's name, password and groups.
 */
public class UserForm extends BaseForm {

    private String objectName = null;
    private String adminAction = null;
    private String userName = null;
    private String password = null;
    private String[] groups = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getAdminAction() {
        return adminAction;
    }

    public void setAdminAction(String adminAction) {
        this.adminAction = adminAction;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String[] getGroups() {
        return groups;
    }

    public void setGroups(String[] groups) {
        this.groups = groups;
    }
}
