/*
 * Shows one application as a row in a list. bind copies the application's status, product name and
 * request date into the row's views and keeps the application, so a later click can report it to
 * the listener. ButterKnife fills the view fields in the constructor, so bind only works after
 * construction. The holder is reused for other rows, and each bind replaces the stored
 * application.
 */
package com.galvoza.plink.ui.order.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvoza.plink.R;
import com.galvoza.plink.model.application.Application;

import unnamed.OrderItemClickListener;

public class OrderItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_order_icon)
    ImageView imageOrderIcon;

    @BindView(R.id.text_order_title)
    TextView textOrderTitle;

    @BindView(R.id.text_order_date)
    TextView textOrderDate;

    @BindView(R.id.text_order_process)
    TextView textOrderProcess;

    /**
     * Kept only so bind can resolve status colours through ContextCompat.
     */
    private Context context;

    /**
     * Null until bind first runs. Each bind overwrites it, so a click reports the application that
     * was bound last.
     */
    private Application application;

    public interface OnOrderItemViewHolderListener {
        void onItemClick(@NonNull Application application);
    }

    public OrderItemViewHolder(@NonNull Context context, @NonNull View itemView, @NonNull OnOrderItemViewHolderListener listener) {
        super(itemView);

        this.context = context;

        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(OrderItemClickListener.create(this, listener));
    }

    /**
     * Reads holder.application when the click happens, not when the holder was built, so a
     * recycled holder reports its current row. The View argument is not used.
     */
    public static void handleItemClick(@NonNull OrderItemViewHolder holder,
                                       OnOrderItemViewHolderListener listener,
                                       View v) {
        listener.onItemClick(holder.application);
    }

    public void bind(@NonNull Application application) {
        this.application = application;

        // Each listed status sets its own icon, label and text colour, and FAILED and REJECTED
        // share the red-orange colour. A status outside these four cases changes none of the
        // three.
        switch(application.getApplicationStatus()) {
            case APPLY:
                imageOrderIcon.setImageResource(R.drawable.icon_apply);
                textOrderProcess.setText(R.string.application_apply);
                textOrderProcess.setTextColor(ContextCompat.getColor(context, R.color.c_44cd81));
                break;
            case FAILED:
                imageOrderIcon.setImageResource(R.drawable.icon_failed);
                textOrderProcess.setText(R.string.application_failed);
                textOrderProcess.setTextColor(ContextCompat.getColor(context, R.color.reddish_orange));
                break;
            case REJECTED:
                imageOrderIcon.setImageResource(R.drawable.icon_rejected);
                textOrderProcess.setText(R.string.application_rejected);
                textOrderProcess.setTextColor(ContextCompat.getColor(context, R.color.reddish_orange));
                break;
            case SUCCEED:
                imageOrderIcon.setImageResource(R.drawable.icon_success);
                textOrderProcess.setText(R.string.application_success);
                textOrderProcess.setTextColor(ContextCompat.getColor(context, R.color.c_54c6e8));
                break;
        }

        textOrderTitle.setText(application.getProduct().getName());
        // The pattern string is passed to the model, which does the formatting.
        textOrderDate.setText(application.getApplicationRequestDate("dd/MM/yyyy hh:mm a"));
    }
}
