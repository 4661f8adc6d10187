/*
 * Fills one row per ChatMessage held by the adapter, reusing recycled rows and their cached views.
 * The adapter starts empty, so its messages must be added by its owner.
 */
package ar.com.dorravan.doc24commons.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.dorravan.doc24commons.R;
import ar.com.dorravan.doc24commons.model.ChatMessage;

/**
 * Chat lines of the video call: the other side's messages on the left, the user's own on the
 * right.
 */
public class ChatMessageAdapter extends ArrayAdapter<ChatMessage> {

    public ChatMessageAdapter(Context context) {
        super(context, R.layout.adapter_chat_message_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        // A new row is inflated only when there is none to reuse; its two views are looked up once
        // and kept in the row's tag.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.adapter_chat_message_item, parent, false);
            holder = new ViewHolder();
            holder.container = row.findViewById(R.id.chatMessageContainer);
            holder.text = row.findViewById(R.id.chatMessageText);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        ChatMessage message = getItem(position);
        holder.text.setText(message.getText());
        // Both branches set gravity and background, since a recycled row may still carry the other
        // side's look.
        if (message.isRemote()) {
            holder.container.setGravity(Gravity.START);
            holder.text.setBackgroundResource(R.drawable.background_chat_remote);
        } else {
            holder.container.setGravity(Gravity.END);
            holder.text.setBackgroundResource(R.drawable.background_chat_own);
        }
        return row;
    }

    /**
     * Caches the row's views so rebinding a recycled row skips findViewById.
     */
    private static class ViewHolder {
        LinearLayout container;
        TextView text;
    }
}
