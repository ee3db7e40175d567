/*
 * Shows one point record in a list row. bind writes the description and formatted date, then picks
 * a sign, colour and icon from the point type, and finally lets the earning type replace the icon.
 */
package com.galvoza.plink.ui.point.record.list;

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
import com.galvoza.plink.model.point.Point;

public class PointItemViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.image_point_icon) ImageView pointIcon;
	@BindView(R.id.text_point_description) TextView textPointDescription;
	@BindView(R.id.text_point_date) TextView textPointDate;
	@BindView(R.id.text_point) TextView textPoint;

	/**
	 * Kept only to resolve colour resources in bind.
	 */
	private Context context;

	PointItemViewHolder(@NonNull Context context, @NonNull View itemView) {
		super(itemView);
		this.context = context;
		// Fills the four @BindView fields from itemView; they stay null until this runs.
		ButterKnife.bind(this, itemView);
	}

	public void bind(@NonNull Point point) {
		textPointDescription.setText(point.getDescription());
		textPointDate.setText(point.getPointDts("dd/MM/yyyy hh:mm a"));
		// EARN shows a point of 50 as "+50p" in greyish brown, and USED shows it as "-50p" in
		// reddish orange; any other type leaves the text and colour from the row's previous bind.
		switch (point.getPointType()) {
			case EARN:
				pointIcon.setImageResource(R.drawable.point_icon_earn);
				textPoint.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown));
				textPoint.setText(String.format("+%sp", point.getPoint()));
				break;
			case USED:
				pointIcon.setImageResource(R.drawable.point_icon_used);
				textPoint.setTextColor(ContextCompat.getColor(context, R.color.reddish_orange));
				textPoint.setText(String.format("-%sp", point.getPoint()));
				break;
		}

		// The point-type icon survives only when the earning type is non-null and matches none of
		// the cases below; a null earning type always gets the etc icon.
		if (point.getEarningType() != null) {
			switch (point.getEarningType()) {
				case AD:
					pointIcon.setImageResource(R.drawable.point_list_icon_ad);
					break;
				case ARTICLE:
					pointIcon.setImageResource(R.drawable.point_list_icon_article);
					break;
				case PROMOTION:
					pointIcon.setImageResource(R.drawable.point_list_icon_promotion);
					break;
				case CARTOON:
					pointIcon.setImageResource(R.drawable.point_list_icon_cartoon);
					break;
				case GAME:
					pointIcon.setImageResource(R.drawable.point_list_icon_game);
					break;
				case BONUS:
					pointIcon.setImageResource(R.drawable.point_list_icon_bonus);
					break;
				case ETC:
					pointIcon.setImageResource(R.drawable.point_list_icon_etc);
					break;
			}
		} else {
			pointIcon.setImageResource(R.drawable.point_list_icon_etc);
		}
	}
}
