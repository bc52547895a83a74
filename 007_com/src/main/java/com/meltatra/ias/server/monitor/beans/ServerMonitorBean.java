package com.meltatra.ias.server.monitor.beans;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

/**
 * Generated bean for one "server" element. ConnectionQueue, ThreadPool and Profile are repeated
 * boolean properties that carry their own attributes. Process and VirtualServer are repeated child
 * beans.
 */
public class ServerMonitorBean extends com.meltatra.ias.server.monitor.beans.SunBaseMonitorBean
{
    /**
     * Static, so one list is shared by every instance. It is handed to the superclass on
     * construction, and addComparator and removeComparator affect all beans of this class.
     */
    static Vector comparators = new Vector();
    public static final String CONNECTION_QUEUE = "ConnectionQueue";
    public static final String THREAD_POOL = "ThreadPool";
    public static final String PROFILE = "Profile";
    public static final String PROCESS = "Process";
    public static final String VIRTUAL_SERVER = "VirtualServer";

    public ServerMonitorBean() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public ServerMonitorBean(int options) {
        // The superclass must be set up before any createProperty or createAttribute call
        // registers on this bean.
        super(comparators, new GenBeans.Version(1, 0, 8));
        // attribute 'ConnectionQueue'
        createProperty("connection-queue", "ConnectionQueue",
            66368,
            Boolean.class);
        // Attributes name their owner by the bean property name ("ConnectionQueue"), not the XML
        // name. The owning createProperty must therefore run first.
        createAttribute("ConnectionQueue", "id", "Id",
            260, null, null);
        // attribute 'ThreadPool'
        createProperty("thread-pool", "ThreadPool",
            66352,
            Boolean.class);
        createAttribute("ThreadPool", "id", "Id",
            260, null, null);
        createAttribute("ThreadPool", "name", "Name",
            257, null, null);
        // attribute 'Profile'
        createProperty("profile", "Profile",
            66352,
            Boolean.class);
        createAttribute("Profile", "id", "Id",
            260, null, null);
        createAttribute("Profile", "name", "Name",
            257, null, null);
        createAttribute("Profile", "description", "Description",
            257, null, null);
        // attribute 'Process'
        createProperty("process", "Process",
            66096,
            ProcessMonitorBean.class);
        createAttribute("Process", "pid", "Pid",
            257, null, null);
        createAttribute("Process", "mode", "Mode",
            258, new java.lang.String[] {"unknown", "active"}, null);
        createAttribute("Process", "timeStarted", "TimeStarted",
            257, null, null);
        createAttribute("Process", "countConfigurations", "CountConfigurations",
            257, null, null);
        // attribute 'VirtualServer'
        createProperty("virtual-server", "VirtualServer",
            66096,
            VirtualServerMonitorBean.class);
        createAttribute("VirtualServer", "id", "Id",
            260, null, null);
        createAttribute("VirtualServer", "mode", "Mode",
            258, new java.lang.String[] {"unknown", "active"}, null);
        createAttribute("VirtualServer", "hosts", "Hosts",
            513, null, null);
        createAttribute("VirtualServer", "interfaces", "Interfaces",
            513, null, null);
        // Runs after every property and attribute is registered. It is empty, so options have no
        // further effect here.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // Setting the attribute "ConnectionQueue"
    public void setConnectionQueue(int index, boolean value) {
        this.setValue("ConnectionQueue", index, new Boolean(value));
    }

    // Getting the attribute "ConnectionQueue"
    public boolean isConnectionQueue(int index) {
        Boolean ret = (Boolean) this.getValue("ConnectionQueue", index);

        // An index with no stored value falls back to the library's default boolean scalar, so
        // this never unboxes null from the lookup.
        if (ret == null) ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(768); // Boolean type
        return ret.booleanValue();
    }

    public void setConnectionQueue(boolean[] value) {
        // A null array is passed through as null, and an empty array as an empty Boolean array.
        // Otherwise each element is boxed in the same order.
        Boolean[] _value = null;
        if (value != null) {
            _value = new Boolean[value.length];
            for (int _i = 0; _i < value.length; ++_i) {
                _value[_i] = new Boolean(value[_i]);
            }
        }
        this.setValue("ConnectionQueue", _value);
    }

    public boolean[] getConnectionQueue() {
        // Returns null when the library has no values. Otherwise it returns an array of the same
        // length, unboxed element by element.
        boolean[] _value = null;
        Boolean[] _temp = (Boolean[]) this.getValues("ConnectionQueue");

        if (_temp != null) {
            _value = new boolean[_temp.length];
            for (int _i = 0; _i < _temp.length; ++_i) {
                _value[_i] = _temp[_i].booleanValue();
            }
        }
        return _value;
    }

    // Return the number of properties
    public int sizeConnectionQueue() {
        return this.size("ConnectionQueue");
    }

    // Add a new element returning its index in the list
    public int addConnectionQueue(boolean value) {
        // The returned index lets callers address the new element through the index-based
        // accessors.
        return this.addValue("ConnectionQueue", new Boolean(value));
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeConnectionQueue(boolean value) {
        return this.removeValue("ConnectionQueue", new Boolean(value));
    }

    // Remove an element using its index
    public void removeConnectionQueue(int index) {
        this.removeValue("ConnectionQueue", index);
    }

    // Setting the attribute "ThreadPool"
    public void setThreadPool(int index, boolean value) {
        this.setValue("ThreadPool", index, new Boolean(value));
    }

    // Getting the attribute "ThreadPool"
    public boolean isThreadPool(int index) {
        Boolean ret = (Boolean) this.getValue("ThreadPool", index);

        if (ret == null) ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(768); // Boolean type
        return ret.booleanValue();
    }

    public void setThreadPool(boolean[] value) {
        Boolean[] _value = null;
        if (value != null) {
            _value = new Boolean[value.length];
            for (int _i = 0; _i < value.length; ++_i) {
                _value[_i] = new Boolean(value[_i]);
            }
        }
        this.setValue("ThreadPool", _value);
    }

    public boolean[] getThreadPool() {
        boolean[] _value = null;
        Boolean[] _temp = (Boolean[]) this.getValues("ThreadPool");

        if (_temp != null) {
            _value = new boolean[_temp.length];
            for (int _i = 0; _i < _temp.length; ++_i) {
                _value[_i] = _temp[_i].booleanValue();
            }
        }
        return _value;
    }

    // Return the number of properties
    public int sizeThreadPool() {
        return this.size("ThreadPool");
    }

    // Add a new element returning its index in the list
    public int addThreadPool(boolean value) {
        return this.addValue("ThreadPool", new Boolean(value));
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeThreadPool(boolean value) {
        return this.removeValue("ThreadPool", new Boolean(value));
    }

    // Remove an element using its index
    public void removeThreadPool(int index) {
        this.removeValue("ThreadPool", index);
    }

    // Setting the attribute "Profile"
    public void setProfile(int index, boolean value) {
        this.setValue("Profile", index, new Boolean(value));
    }

    // Getting the attribute "Profile"
    public boolean isProfile(int index) {
        Boolean ret = (Boolean) this.getValue("Profile", index);

        if (ret == null) ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(768); // Boolean type
        return ret.booleanValue();
    }

    public void setProfile(boolean[] value) {
        Boolean[] _value = null;
        if (value != null) {
            _value = new Boolean[value.length];
            for (int _i = 0; _i < value.length; ++_i) {
                _value[_i] = new Boolean(value[_i]);
            }
        }
        this.setValue("Profile", _value);
    }

    public boolean[] getProfile() {
        boolean[] _value = null;
        Boolean[] _temp = (Boolean[]) this.getValues("Profile");

        if (_temp != null) {
            _value = new boolean[_temp.length];
            for (int _i = 0; _i < _temp.length; ++_i) {
                _value[_i] = _temp[_i].booleanValue();
            }
        }
        return _value;
    }

    // Return the number of properties
    public int sizeProfile() {
        return this.size("Profile");
    }

    // Add a new element returning its index in the list
    public int addProfile(boolean value) {
        return this.addValue("Profile", new Boolean(value));
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeProfile(boolean value) {
        return this.removeValue("Profile", new Boolean(value));
    }

    // Remove an element using its index
    public void removeProfile(int index) {
        this.removeValue("Profile", index);
    }

    // Setting the attribute "Process"
    public void setProcess(int index, ProcessMonitorBean value) {
        // Stores the given child bean as is. The caller passes ownership of it to this graph.
        this.setValue("Process", index, value);
    }

    // Getting the attribute "Process"
    public ProcessMonitorBean getProcess(int index) {
        return (ProcessMonitorBean) this.getValue("Process", index);
    }

    public void setProcess(ProcessMonitorBean[] value) {
        this.setValue("Process", value);
    }

    public ProcessMonitorBean[] getProcess() {
        return (ProcessMonitorBean[]) this.getValues("Process");
    }

    // Return the number of properties
    public int sizeProcess() {
        return this.size("Process");
    }

    // Add a new element returning its index in the list
    public int addProcess(ProcessMonitorBean value) {
        return this.addValue("Process", value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeProcess(ProcessMonitorBean value) {
        return this.removeValue("Process", value);
    }

    // Setting the attribute "VirtualServer"
    public void setVirtualServer(int index, VirtualServerMonitorBean value) {
        this.setValue("VirtualServer", index, value);
    }

    // Getting the attribute "VirtualServer"
    public VirtualServerMonitorBean getVirtualServer(int index) {
        return (VirtualServerMonitorBean) this.getValue("VirtualServer", index);
    }

    public void setVirtualServer(VirtualServerMonitorBean[] value) {
        this.setValue("VirtualServer", value);
    }

    public VirtualServerMonitorBean[] getVirtualServer() {
        return (VirtualServerMonitorBean[]) this.getValues("VirtualServer");
    }

    // Return the number of properties
    public int sizeVirtualServer() {
        return this.size("VirtualServer");
    }

    // Add a new element returning its index in the list
    public int addVirtualServer(VirtualServerMonitorBean value) {
        return this.addValue("VirtualServer", value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeVirtualServer(VirtualServerMonitorBean value) {
        return this.removeValue("VirtualServer", value);
    }

    /**
     * No checks are performed, so this always reports the bean as valid.
     */
    public boolean verify() {
        return true;
    }


    // Adds a comparator for this Bean
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    // Removes a comparator for this Bean
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    // Dumps the contents of this Bean and its sub-elements to the given
    // StringBuffer as a hierarchical structure, for debugging purposes.  Every
    // line started by the given prefix.
    public void dump(StringBuffer str, String indent) {
        String indent1 = "    ";
        // Each append of indent starts with a newline when called from dumpBeanNode ("\n  "). Two
        // queues then print "\n  Number of ConnectionQueues = 2", then "\n      ConnectionQueue
        // #1:" and so on.
        str.append(indent).append("Number of ConnectionQueues = ").append(this.sizeConnectionQueue());
        // Element numbers in the output are 1-based (i + 1), while the accessors use 0-based
        // indexes.
        for (int i = 0; i < this.sizeConnectionQueue(); i++) {
            str.append(indent + indent1);
            str.append("ConnectionQueue #").append(i + 1).append(":");
            this.dumpAttributes("ConnectionQueue", i, str, indent);
        }
        str.append(indent).append("Number of ThreadPools = ").append(this.sizeThreadPool());
        for (int i = 0; i < this.sizeThreadPool(); i++) {
            str.append(indent + indent1);
            str.append("ThreadPool #").append(i + 1).append(":");
            this.dumpAttributes("ThreadPool", i, str, indent);
        }
        str.append(indent).append("Number of Profiles = ").append(this.sizeProfile());
        for (int i = 0; i < this.sizeProfile(); i++) {
            str.append(indent + indent1);
            str.append("Profile #").append(i + 1).append(":");
            this.dumpAttributes("Profile", i, str, indent);
        }
        str.append(indent).append("Number of Processes = ").append(this.sizeProcess());
        for (int i = 0; i < this.sizeProcess(); i++) {
            str.append(indent + indent1);
            str.append("Process #").append(i + 1).append(":");
            // A missing child prints "null" rather than being skipped, so the "#n" numbering still
            // matches the stored indexes.
            BaseBean n = this.getProcess(i);

            if (n != null) {
                n.dump(str, indent + indent1);
            } else {
                str.append(indent + indent1).append("null");
            }
            this.dumpAttributes("Process", i, str, indent);
        }
        str.append(indent).append("Number of VirtualServers = ").append(this.sizeVirtualServer());
        for (int i = 0; i < this.sizeVirtualServer(); i++) {
            str.append(indent + indent1);
            str.append("VirtualServer #").append(i + 1).append(":");
            BaseBean n = this.getVirtualServer(i);

            if (n != null) {
                // The child dumps itself one level deeper, under its "#n" header.
                n.dump(str, indent + indent1);
            } else {
                str.append(indent + indent1).append("null");
            }
            this.dumpAttributes("VirtualServer", i, str, indent);
        }
    }

    public String dumpBeanNode() {
        java.lang.StringBuffer str = new java.lang.StringBuffer();

        // The header carries no leading indent; every later line supplies its own newline through
        // the indent prefix.
        str.append("Server\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
