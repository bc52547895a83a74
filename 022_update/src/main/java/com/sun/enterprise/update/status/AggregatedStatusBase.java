package com.sun.enterprise.update.status;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.config.Catalog;

/**
 *This class accumulates the installation/uninstallation/updating 
 * status for a specific module or catalog. It is responsibility
 *  for accumulates the answers of all bundles for the given 
 * module/catalog.
 */
public abstract class AggregatedStatusBase implements AggregatedStatus
{

    /**
     * Only one of _modules and _catalogs is set; the other stays null.
     */
    AggregatedStatusBase(Module[] modules) {
        _modules = modules;
    }

    AggregatedStatusBase(Catalog[] catalogs) {
        _catalogs = catalogs;
    }

    /**
     * No-op by default. AggregatedInstallStatus overrides only the module variant, so catalog
     * reports to it are ignored.
     */
    public void updateAggregatedStatus(long currentSize, 
            StateType state, 
            Module currentModule) {
    }

    public void updateAggregatedStatus(long currentSize,
            StateType state,
            Catalog currentCatalog) {
    }

    public int getLengthOfTask()
    {
        return _length;
    }

    public int getCurrent()
    {
        return _current;
    }

    public boolean isCompleted() {
        return StateType.COMPLETED.equals(_state);
    }

    public boolean isFailed() {
        return StateType.FAILED.equals(_state);
    }

    public boolean isRunning() {
        return StateType.RUNNING.equals(_state);
    }

    public StateType getState(){
        return _state;
    }

    /**
     * -1 until a subclass constructor sets these fields.
     */
    int _length = -1;
    int _current = -1;
    int _counter = -1; //this field is the number of running bundles
    boolean _failed = false;
    Module[] _modules = null;
    Catalog[] _catalogs = null;
    /**
     * While the state is null, isCompleted, isFailed and isRunning are all false.
     */
    StateType _state = null;
}
