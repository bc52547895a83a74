package com.sun.enterprise.tools.admin.users;

/**
 * The form of the page that creates a group.
 */
public class GroupForm extends BaseForm {
}
