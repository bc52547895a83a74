package com.sun.enterprise.tools.deployment.ui.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Buttons made by the factory tell their listener which action was asked for. */
public class UIButtonTest {

    @Test
    public void newAndEditButtonsReportTheirOwnCommands() {
        List<String> commands = new ArrayList<String>();
        UIButton.createNewButton(e -> commands.add(e.getActionCommand()), true).doClick();
        UIButton.createEditButton(e -> commands.add(e.getActionCommand()), true).doClick();
        assertEquals(List.of(UIButton.ACTION_NEW, UIButton.ACTION_EDIT), commands);
    }
}
