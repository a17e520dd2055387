/*
 * Switches are read from the config preferences through BaseApplication's instance, so calls
 * before the application's onCreate would fail; enum switches use the constant's name as the key,
 * for example SEARCH.
 */
package e.o50;

import com.BaseApplication;
import com.http.apibean.OpenStatus;

//开关，未关闭的都开着
public class Config {

    public static final Config INSTANCE = new Config();

    public boolean isOpen(OpenStatus status) { return isOpen(status.name()); }

    public boolean isOpen(String slot) {
        return BaseApplication.getInstance().getSharedPreferences("config", BaseApplication.MODE_PRIVATE).getBoolean(slot, true);
    }
}
