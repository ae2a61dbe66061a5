/*
 * Lists LoggedInUserList entries as cards, each showing User_Name inside a layout that also holds
 * a relogin button. Tapping the card reports the bind-time position to the OnItemClickListener and
 * then redraws every row. In bind, only the card itself gets a click listener. reloginButtonView
 * is public so code outside the holder can reach it.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;

import java.util.List;

public class ExpiryLoggedInUserListAdapter extends RecyclerView.Adapter<ExpiryLoggedInUserListAdapter.MyViewHolder>{

    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    List<LoggedInUserList> expiryloggedInUserLists;
    FragmentActivity context;

    OnItemClickListener listener;
    public ExpiryLoggedInUserListAdapter(FragmentActivity context, List<LoggedInUserList> expiryloggedInUserListss, OnItemClickListener listener)
    {
        this.context=context;
        this.expiryloggedInUserLists=expiryloggedInUserListss;
        this.listener=listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.expiry_loggedin_userlist_layout_cardview,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The click listener is attached before the text is set, so a row whose name fails to bind
        // still reacts to taps.
        holder.bind(position,listener);
        try
        {
            holder.employeeNametView.setText(expiryloggedInUserLists.get(position).User_Name);

        } catch (Exception e) {
            // A failure setting the name is printed, and the row keeps the text it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return expiryloggedInUserLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.employeeNametView)
        TextView employeeNametView;
        @BindView(R.id.expiryLoggedInUserLinearLayout)
        LinearLayout expiryLoggedInUserLinearLayout;
        @BindView(R.id.reloginButtonView)
        public Button reloginButtonView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void  bind(final int position, final OnItemClickListener listener)
        {
            try
            {
                View.OnClickListener listener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                        // Rebinding all visible rows after the callback shows any change the
                        // listener made to the list.
                        notifyDataSetChanged();
                    }
                };
                // Taps on the card reach onItemClick here, while reloginButtonView, being a
                // clickable Button, handles its own touches.
                itemView.setOnClickListener(listener1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public interface  OnItemClickListener
    {
        void onItemClick(int position);
    }
}
