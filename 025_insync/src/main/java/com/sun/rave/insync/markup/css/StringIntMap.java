/*
 * Maps strings to int values with a chained hash table whose lookups compare keys by reference, so
 * a key is found only when the very same String object is passed, as literals and interned strings
 * are. put either replaces the value of a matching entry or prepends a new entry to its bucket,
 * and grows the table through rehash once the entry count reaches three quarters of its length;
 * get returns -1 when no entry matches.
 */
package com.sun.rave.insync.markup.css;

import org.openide.ErrorManager;

public class StringIntMap {
    protected Entry[] table;    // the hash table data
    protected int count;        // the number of elements

    /**
     * capacity must be positive, because every bucket index is computed as hash % table.length.
     */
    public StringIntMap(int capacity) {
        table = new Entry[capacity];
    }
    
    public int get(String key) {
        int hash = key.hashCode() & 0x7FFFFFFF;
        int index = hash % table.length;
        for (Entry e = table[index] ; e != null ; e = e.next) {
            if ((e.hash == hash) && ((e.key == key))) {
                return e.value;
            }
        }
        return -1;
    }
    
    public int put(String key, int value) {
        int hash = key.hashCode() & 0x7FFFFFFF;
        int index = hash % table.length;
        for (Entry e = table[index] ; e != null ; e = e.next) {
            if ((e.hash == hash) && ((e.key == key))) {
                int old = e.value;
                e.value = value;
                return old;
            }
        }
        // Already checked for duplicates, so add new entry
        // regardless.
        // Increment count only if no existing mapping was found.
        int rehashThreshold = table.length;
        // count is tested before it is incremented, so with 20 slots the threshold is (20*3)>>>2 =
        // 15 and the sixteenth new key triggers a rehash to 41 slots.
        if ((count++) >= ((rehashThreshold * 3) >>> 2)) {
            ErrorManager.getDefault().log("Had to rehash StringIntMap");
            
            // Rehash the table if the threshold is exceeded
            rehash();
            // The bucket has to be recomputed against the new length before the entry is linked
            // in.
            index = hash % table.length;
        }
        
        // Creates the new entry.
        Entry e = new Entry(hash, key, value, table[index]);
        table[index] = e;
        
        return -1;
    }
    
    protected void rehash() {
        Entry[] oldMap = table;
        
        // The table grows to 2n+1 slots, and the existing Entry objects are moved rather than
        // copied, each prepended to its new chain.
        table = new Entry[oldMap.length*2 + 1];

        for (int i = oldMap.length-1 ; i >= 0 ; i--) {
            for (Entry old = oldMap[i] ; old != null ; ) {
                Entry e = old;
                old = old.next;
                
                int hash = e.hash % table.length;
                e.next = table[hash];
                table[hash] = e;
            }
        }
    }
    
    protected static class Entry {
        public int hash;
        public String key;
        public int value;
        public Entry next;
        
        public Entry(int hash, String key, int value, Entry next) {
            this.hash = hash;
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }
}
