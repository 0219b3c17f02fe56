/*
 * Shows home cards in a RecyclerView. The first two positions use the large card layout and the
 * rest use the small one, but both bind through the same holder and the same code. Each bind loads
 * the card image from its URL, or from its local picture when the URL is empty. It then shows
 * either the image and name or the app layout, depending on the card type, and hooks taps on both
 * to an OnCardClickListener. Type 8 cards also start a background album lookup that fills extra
 * fields on the bean.
 */
package com.pelmezo.biz_home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrilor.ktv.feature.entity.network.response.Album;
import com.syrilor.lib_common.cypresscloud.entity.homecard.HomeCardBean;
import com.pelmezo.biz_home.R;
import com.pelmezo.ktv.AlbumManager;
import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.ImageLoader2;
import com.pelmezo.ktv.StringUtils4;

import java.util.ArrayList;
import java.util.List;

public class VertiaclLKMainProviderHomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private OnCardClickListener listener;
  /**
   * Starts empty, so nothing shows until setCards is called. setCards keeps the caller's list
   * itself rather than a copy.
   */
  private List<HomeCardBean> cards = new ArrayList<>();
  /**
   * Used both to inflate item layouts and as the context for image loading.
   */
  private Context context;

  public interface OnCardClickListener {
    void onCardClick(View view, int position, HomeCardBean item);
  }


  public VertiaclLKMainProviderHomAdapter(Context context) {
    this.context = context;
  }

  public void setListener(OnCardClickListener listener) {
    this.listener = listener;
  }

  public void setCards(List<HomeCardBean> cards) {
    this.cards = cards;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return cards.size();
  }

  private static final int CARD_NORMAL = 1;

  @Override
  public int getItemViewType(int position) {
    // With five cards, positions 0 and 1 get type 0 (large layout) and positions 2 to 4 get
    // CARD_NORMAL (small layout).
    if (position == 0 || position == 1) {
      return 0;
    }
    return CARD_NORMAL;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int type = getItemViewType(position);
    HomeCardBean homeCardBean = cards.get(position);
    String url = homeCardBean.getUrl();
    switch (type) {
      // Both view types share this branch because both are built as VerticalHomeCardHolder.
      case 0:
      case CARD_NORMAL:
        VerticalHomeCardHolder cardHolder = (VerticalHomeCardHolder) holder;
        // In both branches the local picture is the error and placeholder image. With no URL it is
        // also the image loaded, passed as a resource id.
        if (StringUtils4.isEmpty(url)) {
          ImageLoader2 imageLoader = ImageLoader2.getInstance();
          imageLoader.format(DecodeFormat.PREFER_ARGB_8888);
          imageLoader.error(homeCardBean.getLocalPic());
          imageLoader.placeholder(homeCardBean.getLocalPic());
          imageLoader.load(context, cardHolder.cardImage, Integer.valueOf(homeCardBean.getLocalPic()));
        } else {
          ImageLoader2 imageLoader = ImageLoader2.getInstance();
          imageLoader.format(DecodeFormat.PREFER_ARGB_8888);
          imageLoader.error(homeCardBean.getLocalPic());
          imageLoader.placeholder(homeCardBean.getLocalPic());
          imageLoader.load(context, cardHolder.cardImage, homeCardBean.getUrl());
        }
        // Type 9 shows only cardLayout; any other type shows only the name and image. Each branch
        // sets all three views, so a recycled holder keeps nothing from its previous card, and
        // INVISIBLE keeps the hidden views' space.
        if (homeCardBean.getType() == 9) {
          cardHolder.cardName.setVisibility(View.INVISIBLE);
          cardHolder.cardImage.setVisibility(View.INVISIBLE);
          cardHolder.cardLayout.setVisibility(View.VISIBLE);
        } else {
          cardHolder.cardName.setVisibility(View.VISIBLE);
          cardHolder.cardImage.setVisibility(View.VISIBLE);
          cardHolder.cardLayout.setVisibility(View.INVISIBLE);
        }
        // For type 8 the album's details are fetched on the IO executor and written into the bean on
        // the main thread.
        // This bind does not wait for them. If no album is found, the bean is left unchanged.
        if (homeCardBean.getType() == 8) {
          ExecutorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
              Album album = AlbumManager.getInstance().getAlbum(homeCardBean.getModuleId());
              if (album != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                  @Override
                  public void run() {
                    homeCardBean.setHasSecondaryType(album.getHavesubclass());
                    homeCardBean.setSingerLabels(album.getSingerLabels());
                    homeCardBean.setModuleLabels(album.getModuleLabels());
                  }
                });
              }
            }
          });

        }
        // Set for every type, even when the name is hidden.
        cardHolder.cardName.setText(homeCardBean.getModuleName());
        cardHolder.cardImage.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              // The position passed is read at click time, while the item comes from the position
              // captured when the row was bound.
              listener.onCardClick(v, cardHolder.getAdapterPosition(), cards.get(position));
            }
          }
        });

        cardHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onCardClick(v, cardHolder.getAdapterPosition(), cards.get(position));
            }
          }
        });
        break;
      default:
        break;
    }

  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    View view;
    // getItemViewType returns only 0 or CARD_NORMAL, so the default branch is not reached.
    switch (viewType) {
      case 0:
        view = LayoutInflater.from(context).inflate(R.layout.item_large_home_card_view, null);
        holder = new VerticalHomeCardHolder(view);
        break;
      case CARD_NORMAL:
        view = LayoutInflater.from(context).inflate(R.layout.item_small_home_card_view, null);
        holder = new VerticalHomeCardHolder(view);
        break;
      default:
        break;
    }

    return holder;
  }

  /**
   * Holds the three views every card binds: the background image, the name text and the
   * cl_app_layout container.
   */
  public static class VerticalHomeCardHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView cardImage;
    public AppCompatTextView cardName;
    public ConstraintLayout cardLayout;

    public VerticalHomeCardHolder(View itemView) {
      super(itemView);
      cardImage = itemView.findViewById(R.id.iv_card_bg);
      cardName = itemView.findViewById(R.id.tv_card_name);
      cardLayout = itemView.findViewById(R.id.cl_app_layout);
    }
  }
}
