/*
 * Base for fragments whose view comes from the layout id a subclass returns, inflated without
 * attaching to the container so the fragment manager adds it. Each such fragment is also an HTTP
 * listener, so it can be passed directly as a request callback.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

import com.hjq.http.listener.OnHttpListener;

public abstract class BaseFg extends Fragment implements OnHttpListener<Object> {

    public abstract int initResourceid();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(initResourceid(), container, false);
    }

    /**
     * Uses requireContext, so it throws when the fragment is not attached.
     */
    public int getResourceColor(int id) { return requireContext().getColor(id); }
}
