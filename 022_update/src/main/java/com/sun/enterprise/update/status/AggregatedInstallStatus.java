package com.sun.enterprise.update.status;

import com.sun.enterprise.update.Module;

import java.util.HashMap;

/**
 * This class accumulates the installation status for modules.
 *
 */
public class AggregatedInstallStatus extends  AggregatedStatusBase {

    /**
     * This is used for bundles installed as
     *  part of updating a specific module.
     */
    public AggregatedInstallStatus(Module[] modules) {
        super(modules);
        _counter = modules.length;
        _current = 0 ;
        _state = StateType.RUNNING;
        // 10000 units per module, for example 3 modules give 30000.
        _length = _counter * 10000;
        _modulesMap = new HashMap<>(modules.length);
        for(int i = 0 ;i < modules.length; i++ ) {
            _modulesMap.put(modules[i].getName(), new Long(0));
        }
    }

    /**
     * Gets called when a module bundle status is changed.
     * @param currentSize current bundle size.
     * @param state of the update operation.
     * @param mod in which its associated bundles' status
     *   was changed.
     */
    public synchronized void updateAggregatedStatus(
                long currentSize, StateType state, Module mod) {
         // The last COMPLETED or FAILED report decides the state, which is FAILED if any earlier
         // report failed.
         if (StateType.COMPLETED.equals(state)) {   
            --_counter ; 
            if(_counter == 0) {
               //may be there was error during one of the modules
               //so check and set the state accordingly
                if(_failed) {
                    _state = StateType.FAILED;
                }else {
                    _state = StateType.COMPLETED;
                }                
            }   
        }

        if (StateType.FAILED.equals(state)) {
            --_counter ;
            _failed = true;
            if(_counter == 0) {
                _state = StateType.FAILED;
            }
        }  
        // STOPPED takes effect at once, whatever the counter is.
        if (StateType.STOPPED.equals(state)) {
            --_counter ;
            _failed = true;
            _state = StateType.STOPPED;
        }
        // mod must be one of the constructor's modules. Only the delta from its previous report is
        // added to _current.
        long previousSize =
            _modulesMap.get(mod.getName()).longValue();
        long delta = currentSize - previousSize;
        _current += delta;
        _modulesMap.put(mod.getName(),
                new Long(currentSize));
    }

    HashMap<String, Long> _modulesMap;
}
