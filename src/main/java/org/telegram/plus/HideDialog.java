/*
 * Keeps one process-wide list of hidden dialog ids, loaded from the database handler on first use,
 * and mirrors each add or delete into both the list and the database.
 */
package org.telegram.plus;

import java.util.ArrayList;

import org.telegram.messenger.ApplicationLoader;

public class HideDialog {
    private ArrayList<Long> list;
    private static HideDialog Instance = null;

    public static HideDialog getInstance() {
        if (Instance == null) {
            Instance = new HideDialog();
        }
        return Instance;
    }

    public ArrayList<Long> getList(){
        return list;
    }

    public HideDialog() {
        list= ApplicationLoader.databaseHandler.getHideList();
    }

    public void addToHide(Long id){
        list.add(id);
        ApplicationLoader.databaseHandler.addHide(id);
    }
    public void deleteHide(Long id){
      // Because id is a Long this calls remove(Object), dropping the first equal element rather
      // than an index; addToHide does not check for duplicates, so an id added twice needs two
      // deletes to leave the list.
      list.remove(id);
      ApplicationLoader.databaseHandler.deleteHide(id);
    }

    public boolean isHide(Long id) {
        return list.contains(id);
    }

    public int getCount() {
        return list.size();
    }


}
