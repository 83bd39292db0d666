/*
 * RecyclerView adapter that inflates one row per LoginMethod, lets AuthBuilder inject each new
 * holder, and binds the method at each position. The public methods list is read directly, so
 * whoever changes it must notify the adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.auth.components.loginmethodselector.adapter.loginmethod.LoginMethodViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class LoginMethodAdapter extends RecyclerView.Adapter{
    private final LayoutInflater inflater;
    private final AuthBuilder navigator;
    public List<LoginMethod> methods = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoginMethodViewHolder cast = (LoginMethodViewHolder) holder;
        cast.bind(this.methods.get(position));
        // On the last row View.INVISIBLE hides the divider but keeps its space, and every other
        // row shows it.
        cast.mDivider.setVisibility(position == this.methods.size() - 1 ? 4 : 0);
    }

    public LoginMethodAdapter(LayoutInflater inflater,AuthBuilder navigator) {
        this.inflater = inflater;
        this.navigator = navigator;
    }

    @Override
    public final int getItemCount() {
        return methods.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        LoginMethodViewHolder holder = AuthBuilder.createLoginMethodViewHolder(inflater.inflate(ResourceIds4.Layouts.LOGIN_METHOD_ITEM, parent, false));
        navigator.inject(holder);
        return holder;
    }
}
