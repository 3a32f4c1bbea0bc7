/*
 * Lists strings in a RecyclerView, each row with its text and a remove icon, and reports taps on
 * the icon to an OnEventCallBack. The temp string given at construction stays fixed for the
 * adapter's life and decides the tag sent with every remove event. This lets one callback serve
 * two such lists and tell them apart.
 */
package com.lanretor.Adapter.SettingAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.R;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.myViewHolder>
{

    private List<String> listItem;
    private OnEventCallBack onEventCallBack;
    private String temp;

    public class myViewHolder extends RecyclerView.ViewHolder
    {
        TextView itemText;
        ImageView removeButton;

        public myViewHolder(View view)
        {
            super(view);
            itemText = view.findViewById(R.id.tv_itemTextView);
            removeButton = view.findViewById(R.id.removeId);
        }
    }

    public Adapter(List<String> horizontalList, OnEventCallBack onEventCallBack, String temp)
    {
        this.listItem = horizontalList;
        this.onEventCallBack = onEventCallBack;
        this.temp = temp;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.invite_friend_recycle, parent, false);
        return new myViewHolder(itemView);
    }

    @Override
    public int getItemCount()
    {
        return listItem.size();
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position)
    {
        // The click listener is replaced on every bind, so a recycled row reports its current
        // position.
        holder.itemText.setText(listItem.get(position));
        holder.removeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A temp of "1" sends tag "1", and any other value sends "2". The position sent is
                // the one captured when the row was bound.
                if(temp.equals("1"))
                {
                    onEventCallBack.onEvent(R.id.removeId, position, "1");
                }
                else
                {
                    onEventCallBack.onEvent(R.id.removeId, position, "2");
                }

            }
        });
    }
}
