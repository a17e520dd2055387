/*
 * Writes a list as Gson JSON into the q preferences and reads it back as a list of the requested
 * element type.
 */
package e.o50;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//列表缓存，以元素的类名为键
public class ListCache {

    public static <T> List<T> load(Context context, Class<T> type) {
        // A type never saved reads as "[]", so load gives an empty list rather than null.
        String json = context.getSharedPreferences("q", Context.MODE_PRIVATE).getString(type.getName(), "[]");
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    public static void save(Context context, List<?> list) {
        // An empty list is never written, since no element is there to name the key, so the
        // previous save stays; a subclass element first in the list would key the list by the
        // subclass's name.
        if (!list.isEmpty()) context.getSharedPreferences("q", Context.MODE_PRIVATE).edit().putString(list.get(0).getClass().getName(), new Gson().toJson(list)).apply();
    }
}
