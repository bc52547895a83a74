/*
 * One array property, null until set. ListUsersAction stores the realm's user names here, and the
 * form keeps that array itself.
 */
package com.sun.enterprise.tools.admin.users;

/**
 * The form listing the users picked for deletion.
 */
public class UsersForm extends BaseForm {

    private String[] users = null;

    public String[] getUsers() {
        return users;
    }

    public void setUsers(String[] users) {
        this.users = users;
    }
}
