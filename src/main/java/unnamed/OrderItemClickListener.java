/*
 * Click listener that ties a view to one OrderItemViewHolder and its item callback. Each click
 * hands the holder, the callback and the clicked view to OrderItemViewHolder.handleItemClick.
 */
package unnamed;

import android.view.View;

import com.galvoza.plink.ui.order.viewholder.OrderItemViewHolder;

public final class OrderItemClickListener implements View.OnClickListener {
    /**
     * Both references are captured at creation and passed on unchanged with each click.
     */
    private final OrderItemViewHolder holder;
    private final OrderItemViewHolder.OnOrderItemViewHolderListener listener;

    private OrderItemClickListener(OrderItemViewHolder holder, OrderItemViewHolder.OnOrderItemViewHolderListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(OrderItemViewHolder holder, OrderItemViewHolder.OnOrderItemViewHolderListener listener) {
        return new OrderItemClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        OrderItemViewHolder.handleItemClick(holder, listener, view);
    }
}
