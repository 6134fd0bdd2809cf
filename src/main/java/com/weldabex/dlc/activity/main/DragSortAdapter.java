/*
 * Adapts a mutable list of FunctionImageBean to cells that each hold one FunctionImageView. Each
 * cell is sized to a quarter of the screen width minus 80 dp, and is 100 dp tall. A touch-down
 * swaps in a pressed icon chosen by the current skin type and the bean id. Move, cancel and up
 * restore the bean's own icon, and up also posts the bean on the default EventBus. onDataModelMove
 * reorders the same list object that the constructor or setDatas supplied and getDatas returns.
 */
package com.weldabex.dlc.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.FunctionImageBean;
import unnamed.ThemeUtils;
import com.weldabex.dlc.views.FunctionImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DragSortAdapter extends DragAdapter {
    /**
     * The list is kept by reference, not copied, so moves made here change the caller's list too.
     */
    private List< FunctionImageBean > mDatas;
    private Context mContext;

    public DragSortAdapter( List< FunctionImageBean > data, Context context ) {
        mDatas = data;
        mContext = context;
    }

    public List< FunctionImageBean > getDatas() {
        return mDatas;
    }

    /**
     * Only swaps the reference; notifyDataSetChanged is not called here.
     */
    public void setDatas( List< FunctionImageBean > mDatas ) {
        this.mDatas = mDatas;
    }

    @Override
    public void onDataModelMove( int fromPstion, int toPstion ) {
        // The target index is applied after the removal. Example: for [A,B,C,D], moving 1 to 3
        // removes B to give [A,C,D], then inserts at 3 to give [A,C,D,B]. Moving 3 to 0 gives
        // [D,A,B,C]. An out-of-range index throws IndexOutOfBoundsException.
        FunctionImageBean move = mDatas.remove( fromPstion );
        mDatas.add( toPstion, move );
        Log.e( "onDataModelMove", fromPstion + " " + move.getName() + "----" + ">" + toPstion + " " + move.getName() );
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public FunctionImageBean getItem( int position ) {
        // A bad position shows a long toast with the exception text, then rethrows it wrapped in a
        // RuntimeException, so the caller still fails.
        FunctionImageBean bean;
        try {
            bean = mDatas.get( position );
        } catch ( Exception ex ) {
            Toast.makeText( mContext, ex.toString(), Toast.LENGTH_LONG ).show();
            throw new RuntimeException( ex );
        }
        return bean;
    }

    @Override
    public long getItemId( int position ) {
        // Every position reports id 0, so item ids cannot tell items apart.
        return 0;
    }

    @SuppressLint ( "InflateParams" )
    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        // Standard recycling: a new row is inflated and its ViewHolder stored in the row's tag; a
        // recycled row reuses the holder from that tag.
        if ( convertView == null ) {
            // Inflating with a null parent means layout params from the XML root are not applied;
            // the image view gets explicit params a few lines below.
            convertView = LayoutInflater.from( mContext ).inflate( R.layout.view_item_function, null );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = ( ViewHolder ) convertView.getTag();
        }

        final FunctionImageBean bean = getItem( position );
        final ViewHolder finalHolder = holder;

        holder.functionImageView.setImage( bean.getResId() );
        holder.functionImageView.setCountText( bean.getCount() );
        holder.functionImageView.setText( bean.getName() );

        // Example: if getScreenWidth returns 1080 and dp2px(80) returns 240, windowWidth is 840
        // and each cell is 840 / 4 = 210 px wide. The integer division drops any remainder.
        int windowWidth = ThemeUtils.getScreenWidth( mContext ) - ThemeUtils.dp2px( 80, mContext );
        int width = windowWidth / 4;
        int height = ThemeUtils.dp2px( 100, mContext );
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( width, height );
        holder.functionImageView.setLayoutParams( lp );
        // The image view's tag holds the bean, while the row view's tag holds the ViewHolder;
        // these are two different views.
        holder.functionImageView.setTag( bean );
        // A new listener is set on each bind and replaces the one from the row's previous use, so
        // the captured bean always matches the current position.
        holder.functionImageView.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event ) {
                // Returning true for every event consumes the whole gesture, so the view's own
                // onTouchEvent, and any click listener set on it, never runs.
                switch ( event.getAction() ){
                    case MotionEvent.ACTION_DOWN:
                        // Skin types 0, 1 and 2 pick the default, _blue and _pink pressed
                        // drawables. Any other skin value, or an id outside 0 to 8, leaves the
                        // icon unchanged on touch-down.
                        switch ( ThemeUtils.getSkinType() ){
                            case 0:

                                // Ids 0 through 8 each map to their own pressed drawable; the same
                                // id-to-drawable order is repeated for every skin.
                                switch ( bean.getId() ) {
                                    case 0:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_horn_select);
                                        break;
                                    case 1:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_lock_select);
                                        break;
                                    case 2:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_off_select);
                                        break;
                                    case 3:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_light_select);
                                        break;
                                    case 4:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_speed_select);
                                        break;
                                    case 5:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_voice_select);
                                        break;
                                    case 6:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_levelcorrection_select );
                                        break;
                                    case 7:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_ridingpattern_select);
                                        break;
                                    case 8:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_password_select);
                                        break;
                                }

                                break;
                            case 1:

                                switch ( bean.getId() ) {
                                    case 0:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_horn_select_blue);
                                        break;
                                    case 1:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_lock_select_blue);
                                        break;
                                    case 2:
                                        // The drawable name here is spelled _bule, unlike the
                                        // other _blue names in this branch.
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_off_select_bule);
                                        break;
                                    case 3:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_light_select_blue);
                                        break;
                                    case 4:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_speed_select_blue);
                                        break;
                                    case 5:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_voice_select_blue);
                                        break;
                                    case 6:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_levelcorrection_select_blue );
                                        break;
                                    case 7:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_ridingpattern_select_blue);
                                        break;
                                    case 8:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_password_select_blue);
                                        break;
                                }

                                break;
                            case 2:
                                switch ( bean.getId() ) {
                                    case 0:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_horn_select_pink);
                                        break;
                                    case 1:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_lock_select_pink);
                                        break;
                                    case 2:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_off_select_pink);
                                        break;
                                    case 3:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_light_select_pink);
                                        break;
                                    case 4:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_speed_select_pink);
                                        break;
                                    case 5:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_voice_select_pink);
                                        break;
                                    case 6:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_levelcorrection_select_pink );
                                        break;
                                    case 7:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_ridingpattern_select_pink);
                                        break;
                                    case 8:
                                        finalHolder.functionImageView.setImage( R.drawable.home_btn_password_select_pink);
                                        break;
                                }

                                break;
                        }


                        break;
                    // Any movement at all, however small, restores the normal icon. The gesture
                    // still posts the bean if it later ends with ACTION_UP.
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                        finalHolder.functionImageView.setImage( bean.getResId() );
                        break;
                    case MotionEvent.ACTION_UP:
                        finalHolder.functionImageView.setImage( bean.getResId() );
                        // Posted by object type, so it reaches the default EventBus instance's
                        // subscribers for FunctionImageBean.
                        EventBus.getDefault().post(bean);
                        break;
                }

                return true;
            }
        } );
        return convertView;
    }

    /**
     * Its field is filled by the generated DragSortAdapter$ViewHolder$$ViewBinder when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder {
        public ViewHolder( View view ) {
            ButterKnife.bind( this, view );
        }

        @Bind ( R.id.functionImageView )
        FunctionImageView functionImageView;
    }
}
