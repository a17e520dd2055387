package e.o50;

import com.BaseApplication;
import com.http.apibean.OpenStatus;

//开关，未关闭的都开着
public class l {

    public static final l l = new l();

    public boolean E(OpenStatus status) { return r(status.name()); }

    public boolean r(String slot) {
        return BaseApplication.getInstance().getSharedPreferences("config", 0).getBoolean(slot, true);
    }
}
