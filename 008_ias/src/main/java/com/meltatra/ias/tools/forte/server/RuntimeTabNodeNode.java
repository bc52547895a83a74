/*
 * A node for the runtime tab whose children are five fixed resource nodes (connection pools, data
 * sources, JMS resources, persistence manager factories and mail resources) plus whatever
 * RuntimeTabNodeChildren adds when its keys are refreshed. The node registers itself with the
 * global options singleton, and every property change there triggers a key refresh. Its property
 * sheet exposes the install directory as an editable string, and setting that value updates the
 * directory, the admin instance paths and the loaded classes together. Class objects are resolved
 * lazily through classForName and cached in static fields.
 */
package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.tools.common.util.diagnostics.Reporter;
import com.meltatra.ias.tools.forte.Installer;
import com.meltatra.ias.tools.forte.datasource.DSNodeNode;
import com.meltatra.ias.tools.forte.editors.ChooseDirEditor;
import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;
import com.meltatra.ias.tools.forte.jdomanager.PMFactoryNodeNode;
import com.meltatra.ias.tools.forte.jms.JmsResourceNodeNode;
import com.meltatra.ias.tools.forte.mail.MailResourceNodeNode;
import com.meltatra.ias.tools.forte.pool.CPNodeNode;
import com.meltatra.ias.tools.forte.util.NotifyUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.io.File;
import java.util.List;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
 * Class that represents a Sun ONE Application Server instance Node.
 *
 */
public class RuntimeTabNodeNode extends AbstractNode
        implements PropertyChangeListener, Node.Cookie {


    private String key;


    /** Creates a new instance of RuntimeTabNodeNode */
    public RuntimeTabNodeNode() {
        super(new RuntimeTabNodeChildren());
        // The cast only holds while RuntimeTabNodeChildren is a Children.Array; otherwise the
        // constructor throws ClassCastException.
        Children.Array c = (Children.Array)getChildren();
        c.add(new Node[] {new CPNodeNode(), new DSNodeNode(), new JmsResourceNodeNode(), new PMFactoryNodeNode(), new MailResourceNodeNode()});
        setIconBase("/com/meltatra/ias/tools/forte/resources/sun-cluster_16_pad");
        // Makes the properties action the default action, so the default gesture on the node opens
        // its property sheet.
        setDefaultAction(SystemAction.get(propertiesActionClass == null ? (propertiesActionClass = classForName("org.openide.actions.PropertiesAction")) : propertiesActionClass));
        this.setName("uniquw");//NOI18N
        // The display name comes from the ServerInstancesNode bundle (LBL_SI), while the short
        // description below comes from this class's own bundle (HINT_SI).
        this.setDisplayName(NbBundle.getMessage(serverInstancesNodeClass == null ? (serverInstancesNodeClass = classForName("com.meltatra.ias.tools.forte.server.ServerInstancesNode")) : serverInstancesNodeClass, "LBL_SI")); //NOI18N
        this.setShortDescription(NbBundle.getMessage(runtimeTabNodeNodeClass == null ? (runtimeTabNodeNodeClass = classForName("com.meltatra.ias.tools.forte.server.RuntimeTabNodeNode")) : runtimeTabNodeNodeClass, "HINT_SI")); //NOI18N
        // From here on, propertyChange runs refreshKeys on every change to the global settings.
        IasGlobalOptionsSettings.getSingleton().addPropertyChangeListener(this);
        // The parent is set before the first refreshKeys, so the children know their node when
        // keys are built.
        this.getRuntimeTabNodeChildren().setParentNode(this);
        this.getRuntimeTabNodeChildren().refreshKeys();
    }


    public Node.Cookie getCookie(Class type) {
        // isAssignableFrom is true when the requested type is this class or a subclass of it, so
        // asking for RuntimeTabNodeNode returns this node; any other type goes to the default
        // lookup.
        if ((runtimeTabNodeNodeClass == null ? (runtimeTabNodeNodeClass = classForName("com.meltatra.ias.tools.forte.server.RuntimeTabNodeNode")) : runtimeTabNodeNodeClass).isAssignableFrom(type))
            return this;
        return super.getCookie(type);
    }


    protected SystemAction[] createActions() {
        // The null entry places a separator between the configure action and the properties and
        // help actions.
        return new SystemAction[] {
            SystemAction.get(configureServerActionClass == null ? (configureServerActionClass = classForName("com.meltatra.ias.tools.forte.actions.ConfigureServerAction")) : configureServerActionClass),
            null,
            SystemAction.get(propertiesActionClass == null ? (propertiesActionClass = classForName("org.openide.actions.PropertiesAction")) : propertiesActionClass),
            SystemAction.get(helpMenuItemActionClass == null ? (helpMenuItemActionClass = classForName("com.meltatra.ias.tools.forte.util.HelpMenuItemAction")) : helpMenuItemActionClass)

        };
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx("S1_type.html");
    }

    /**return server instance node children class*/
    public RuntimeTabNodeChildren getRuntimeTabNodeChildren(){
        return (RuntimeTabNodeChildren)this.getChildren();
    }


    public void propertyChange(PropertyChangeEvent evt){
        // The event's property name is ignored, so any settings change rebuilds the child keys.
        this.getRuntimeTabNodeChildren().refreshKeys();
    }

    /** Creates the properties sheet for this node. */
        protected Sheet createSheet() {
            Sheet sheet = super.createSheet();
            // Reuses the inherited properties set if one exists; otherwise it creates one and adds
            // it, so the property below always has a set to go into.
            Sheet.Set props = sheet.get(Sheet.PROPERTIES);
            if (props == null) {
                props = Sheet.createPropertiesSet();
                sheet.put(props);
            }
            // The property key "IAS HOME" is fixed, while its label and hint are localized from
            // this class's bundle.
            props.put(new PropertySupport.ReadWrite("IAS HOME", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, NbBundle.getMessage(runtimeTabNodeNodeClass == null ? (runtimeTabNodeNodeClass = classForName("com.meltatra.ias.tools.forte.server.RuntimeTabNodeNode")) : runtimeTabNodeNodeClass, "LBL_IasHome"), //NOI18N
                    NbBundle.getMessage(runtimeTabNodeNodeClass == null ? (runtimeTabNodeNodeClass = classForName("com.meltatra.ias.tools.forte.server.RuntimeTabNodeNode")) : runtimeTabNodeNodeClass, "HINT_IasHome")) { //NOI18N
                /**gets installation directory*/
                public Object getValue(){
                    Reporter.info(IasGlobalOptionsSettings.getSingleton().getIASInstallDirectory().toString());
                    // The directory is logged and then returned as a new String built from its
                    // toString form.
                    return new String(IasGlobalOptionsSettings.getSingleton().getIASInstallDirectory().toString());                    
                }                
                
                public void setValue(Object val) {                
                    Reporter.info(val.toString());
                    File valid_path = new File(val.toString());
                    // Three cases follow: a non-empty path that does not exist only shows a
                    // message and changes nothing; an empty string asks for confirmation and then
                    // clears the settings; any other value is stored and applied.
                    if( (val.toString().length() !=0) && (!valid_path.exists()))
                        NotifyUtil.showInformation( NbBundle.getMessage(configureServerActionClass == null ? (configureServerActionClass = classForName("com.meltatra.ias.tools.forte.actions.ConfigureServerAction")) : configureServerActionClass,"Msg_EnterValid"));
                    else if (val.toString().length() == 0){                        
                        boolean state = NotifyUtil.showConfirmation(NbBundle.getMessage(configureServerActionClass == null ? (configureServerActionClass = classForName("com.meltatra.ias.tools.forte.actions.ConfigureServerAction")) : configureServerActionClass,"Msg_RemoveIASHome"));
                        if (state){
                            // In this branch valid_path is new File(""), so the stored directory
                            // becomes the empty path.
                            IasGlobalOptionsSettings.getSingleton().setIASInstallDirectory(valid_path);                            
                            IasGlobalOptionsSettings.getSingleton().removeAllAdminInstances();
                            // Clears the installer's directory to match the cleared setting and
                            // the removed admin instances.
                            Installer.setIASDirectory("");
                        }                         
                    }
                    else{
                        IasGlobalOptionsSettings.getSingleton().setIASInstallDirectory(valid_path);
                        List admins = IasGlobalOptionsSettings.getSingleton().getAdminInstances();
                        // Every admin instance gets the new path. For example, with two instances,
                        // indexes 0 and 1 are each cast to AdminInstanceBean and updated.
                        for (int i=0 ; i< admins.size(); i++){
                            AdminInstanceBean instance = (AdminInstanceBean)IasGlobalOptionsSettings.getSingleton().getAdminInstance(i);
                            instance.setPath(val.toString());
                        }
                        // Classes are loaded from the new directory only after the settings and
                        // the instance paths are updated.
                        Installer.loadIasClasses(val.toString());
                    }
                }
                public PropertyEditor getPropertyEditor(){
                    Reporter.info("");
                    // The directory chooser starts from the current value read through getValue.
                    return new ChooseDirEditor((String)getValue());
                }
                
            });
            // Attaches a help ID to the property set, separate from the node's own help context.
            props.setValue("helpID", "S1_type_prop.html"); //NOI18N
            return sheet;
        }

    /**
     * Each of these caches starts null and is filled on first use by the ternary pattern at its
     * call sites.
     */
    static Class propertiesActionClass;

    static Class serverInstancesNodeClass;

    static Class runtimeTabNodeNodeClass;

    static Class configureServerActionClass;

    static Class helpMenuItemActionClass;

    static Class stringClass;

    static Class classForName(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException _x) {
            // A missing class is rethrown as NoClassDefFoundError, an Error that callers do not
            // have to declare, keeping the original message.
            throw new NoClassDefFoundError(_x.getMessage());
        }
        
    }

}
