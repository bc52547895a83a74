/*
 * Wraps one server instance bean as a leaf node. The constructor makes a single AppServerInstance
 * for the bean's name, and every action and property goes through it. Actions are rebuilt on each
 * getActions call, and each one runs perform and turns a server model failure into an error
 * dialog. Property values are fetched from the server each time they are asked for rather than
 * cached, and a failure reaches the property sheet wrapped in an InvocationTargetException.
 */
package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.admin.common.exception.AFException;
import com.meltatra.ias.admin.servermodel.AppServerInstance;
import com.meltatra.ias.admin.servermodel.beans.ServerComponent;
import com.meltatra.ias.admin.servermodel.util.ServerModelIterator;
import com.meltatra.ias.tools.common.deploy.IServerInstanceBean;
import com.meltatra.ias.tools.forte.util.NotifyUtil;

import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;

import org.openide.actions.PropertiesAction;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
 * Node of one application server instance under the runtime tab's server node. Its actions
 * start and stop the instance, deploy a web module, and open the dialog that resolves a
 * configuration changed by hand; its properties (status, log level, deployed web modules) are
 * read from the admin server on each call, through the server model's {@link AppServerInstance}.
 */
public class ServerInstancesNode extends AbstractNode {

    /**
     * Made once from the bean's name; the actions and properties of this node all share it.
     */
    private final AppServerInstance server;

    public ServerInstancesNode(IServerInstanceBean instance) {
        super(Children.LEAF);
        setName(instance.getName());
        // Shown as name and host, for example server1 (localhost).
        setDisplayName(instance.getName() + " (" + instance.getHost() + ")");
        server = new AppServerInstance(instance.getName());
    }

    /** An action of this node; a failure of the server model is shown to the user. */
    private abstract class InstanceAction extends AbstractAction {
        InstanceAction(String key) {
            // The label is looked up in the bundle by key, so each key used below must exist there
            // or the lookup throws.
            super(NbBundle.getMessage(ServerInstancesNode.class, key));
        }

        public void actionPerformed(ActionEvent e) {
            try {
                perform();
            } catch (AFException ex) {
                // The action's own label, stored under NAME, becomes the dialog title. Only
                // AFException is caught, so any other exception reaches the caller.
                NotifyUtil.showError(ex.getLocalizedMessage(), (String) getValue(NAME));
            }
        }

        abstract void perform() throws AFException;
    }

    public Action[] getActions(boolean context) {
        // A null entry in the array becomes a separator in the popup menu, setting Properties
        // apart from the instance actions.
        return new Action[] {
            new InstanceAction("LBL_Start") {
                void perform() throws AFException {
                    server.start();
                }
            },
            new InstanceAction("LBL_Stop") {
                void perform() throws AFException {
                    server.stop();
                }
            },
            new InstanceAction("LBL_DeployWar") {
                void perform() throws AFException {
                    JFileChooser chooser = new JFileChooser();
                    // Cancelling or closing the chooser deploys nothing.
                    if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                        deployWar(chooser.getSelectedFile());
                    }
                }
            },
            new InstanceAction("LBL_ConfigXml") {
                void perform() {
                    // Passes this node's name, which the constructor set to the instance name.
                    new ConfigXml(null, true, getName());
                }
            },
            null,
            SystemAction.get(PropertiesAction.class)
        };
    }

    /** Deploys the war as the web module named after the file, at the context root of that name. */
    void deployWar(File war) throws AFException {
        // Strips only the last extension: shop.war gives shop, deployed at /shop, and app.v2.war
        // gives app.v2. A name without a dot stays as it is.
        String name = war.getName().replaceFirst("\\.[^.]*$", "");
        server.deployWarModule(war.getPath(), name, "/" + name, true, null, true, false, false);
    }

    protected Sheet createSheet() {
        Sheet sheet = Sheet.createDefault();
        Sheet.Set props = sheet.get(Sheet.PROPERTIES);
        props.put(new PropertySupport.ReadOnly("status", String.class,
                NbBundle.getMessage(ServerInstancesNode.class, "LBL_Status"), null) {
            public Object getValue() throws InvocationTargetException {
                try {
                    // Asked of the admin server each time the sheet shows the value.
                    return server.getStatus();
                } catch (AFException e) {
                    // Wrapping the AFException lets the property sheet report the server model's
                    // failure in place of a value.
                    throw new InvocationTargetException(e);
                }
            }
        });
        // Read-write, so the sheet can change LogLevel; whatever value it gives is passed to the
        // server unchanged as the attribute of the same name.
        props.put(new PropertySupport.ReadWrite("LogLevel", String.class,
                NbBundle.getMessage(ServerInstancesNode.class, "LBL_LogLevel"), null) {
            public Object getValue() throws InvocationTargetException {
                try {
                    return server.getAttribute("LogLevel");
                } catch (AFException e) {
                    throw new InvocationTargetException(e);
                }
            }

            public void setValue(Object value) throws InvocationTargetException {
                try {
                    server.setAttribute("LogLevel", value);
                } catch (AFException e) {
                    throw new InvocationTargetException(e);
                }
            }
        });
        props.put(new PropertySupport.ReadOnly("webModules", String.class,
                NbBundle.getMessage(ServerInstancesNode.class, "LBL_WebModules"), null) {
            public Object getValue() throws InvocationTargetException {
                try {
                    StringBuffer names = new StringBuffer();
                    for (ServerModelIterator i = server.getDeployedWebModules(); i.hasNext(); ) {
                        // Joins the names with commas: no modules gives an empty string, and two
                        // give a, b.
                        names.append(names.length() == 0 ? "" : ", ")
                             .append(((ServerComponent) i.next()).getName());
                    }
                    return names.toString();
                } catch (AFException e) {
                    throw new InvocationTargetException(e);
                }
            }
        });
        return sheet;
    }
}
