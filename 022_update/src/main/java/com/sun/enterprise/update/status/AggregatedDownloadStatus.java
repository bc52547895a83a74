package com.sun.enterprise.update.status;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.config.Catalog;

import java.util.HashMap;

/**
 * This class accumulates the downloading status for modules
 *  and catalogs.
 *
 */
public class AggregatedDownloadStatus extends  AggregatedStatusBase {

    /**
     * This is used for modules.
     */
    public AggregatedDownloadStatus(Module[] modules) {
        super(modules);
        // Counts modules not yet COMPLETED, FAILED or STOPPED; reaching zero decides the final
        // state.
        _counter = modules.length;
        _current = 0 ;
        _state = StateType.RUNNING;
        _length = 0;
        _modulesMap = new HashMap<>(modules.length);

        for (int i = 0 ;i < modules.length; i++) {
            // Compound assignment narrows to int, so a total above Integer.MAX_VALUE wraps.
            _length += modules[i].getDownloadSize();
            // Keyed by name, so modules with equal names share one progress entry.
            _modulesMap.put(modules[i].getName(), new Long(0));
        }
    }

    /**
     * This is used for catalogs.
     */
    public AggregatedDownloadStatus(Catalog[] catalogs) {
        super(catalogs);
        _counter = catalogs.length;
        _current = 0 ;
        _state = StateType.RUNNING;
        // Catalogs use a fixed 20 KB length regardless of their number.
        _length = 20 * 1024; //20kb in size
        _catalogsMap = new HashMap<>(catalogs.length);

        for (int i = 0 ;i < catalogs.length; i++) {
            _catalogsMap.put(catalogs[i].getName(), new Long(0));
        }
    }

    /**
     * This is used for catalogs.
     */
    public synchronized void updateAggregatedStatus(
               long currentSize, StateType state, Catalog cat) {

        // The last COMPLETED or FAILED report sets the final state, which is FAILED if any earlier
        // report failed.
        if (StateType.COMPLETED.equals(state)) {   
             --_counter ; 
            if (_counter == 0) {
               //may be there was error during one of the modules
               //so check and set the state accordingly
                if (_failed) {
                    _state = StateType.FAILED;
                } else {
                    _state = StateType.COMPLETED;
                }
            }   
        }

        if (StateType.FAILED.equals(state)) {
            --_counter ;
            _failed = true;
            if (_counter == 0) {
                _state = StateType.FAILED;
            }
        }

        // cat must be one of the constructor's catalogs, or unboxing throws NullPointerException.
        // Reports are cumulative, so only the delta is added: 100 then 250 adds 100, then 150.
        long previousSize =
            (_catalogsMap.get(cat.getName())).longValue();
        long delta = currentSize - previousSize;
        _current += delta;
        _catalogsMap.put(cat.getName(),new Long(currentSize));
    }

    /**
     * This is used for modules.
     */
    public synchronized void updateAggregatedStatus(
                long currentSize, StateType state, Module mod) {

         if (StateType.COMPLETED.equals(state)) {   
            --_counter ; 
            if (_counter == 0) {
               //may be there was error during one of the modules
               //so check and set the state accordingly
                if(_failed) {
                    _state = StateType.FAILED;
                } else {
                    _state = StateType.COMPLETED;
                }                
            }   
        }

        if (StateType.FAILED.equals(state)) {
            --_counter ;
            _failed = true;
            if (_counter == 0) {
                _state = StateType.FAILED;
            }
        }
        // STOPPED takes effect at once, whatever the counter is.
        if (StateType.STOPPED.equals(state)) {
            --_counter ;
            _failed = true;
            _state = StateType.STOPPED;
        }

        // mod must be one of the constructor's modules, or unboxing throws NullPointerException.
        long previousSize =
            _modulesMap.get(mod.getName()).longValue();
        long delta = currentSize - previousSize;
        _current += delta;
        _modulesMap.put(mod.getName(), new Long(currentSize));
    }

    HashMap<String, Long> _modulesMap;
    HashMap<String, Long> _catalogsMap;
}
