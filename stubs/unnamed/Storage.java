// Stand-in for the game's settings storage: one RMS record store a key, its first record the value.
package unnamed;

import javax.microedition.rms.RecordStore;

public final class Storage {
    public static String getString(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, false);
            try {
                byte[] data = store.getRecord(1);
                return data == null ? "" : new String(data, "UTF-8");
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void setString(String key, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes("UTF-8");
            if (store.getNumRecords() == 0) store.addRecord(data, 0, data.length);
            else store.setRecord(1, data, 0, data.length);
            store.closeRecordStore();
        } catch (Exception e) {
            System.out.println("storage: " + key + " not saved: " + e);
        }
    }

    public static int getInt(String key) {
        try {
            return Integer.parseInt(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setInt(String key, int value) {
        setString(key, String.valueOf(value));
    }
}
