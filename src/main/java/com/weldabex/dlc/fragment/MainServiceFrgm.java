/*
 * Drives a service tab that shows the current vehicle model with its picture, plus entry points to
 * troubleshooting, the manual PDF, video tutorials, customer service and a list of common
 * questions. onCreateView inflates the layout and calls initViews, which binds views and per-item
 * listeners and then calls loadData and updateTheme; initAdapter, setListeners and EventBus
 * registration follow. loadData fills modelList, grouped by vehicle type, for the model-picker
 * dialog, and fills questionList with the first page of questions. A chosen model arrives as a
 * sticky carmoderBeanItem event, which is written to PreferenceUtil and used to update vehicleId,
 * the shown name and image, and pdfUrl. updateCarInfo reads those preferences back, preferring the
 * user's choice over the connected device.
 */
package com.weldabex.dlc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.PdfViewAct;
import com.weldabex.dlc.activity.WebViewActivity;
import com.weldabex.dlc.activity.mine.CustomerActivity;
import com.weldabex.dlc.activity.mine.RecommendProblemDetailAty;
import com.weldabex.dlc.activity.mine.ServerAty;
import com.weldabex.dlc.activity.service.ServiceProblemAty;
import com.weldabex.dlc.activity.service.ServiceQaAty;
import com.weldabex.dlc.activity.service.ServiceVedioListAty;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.bean.CommonProblemBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.PdfBean;
import com.weldabex.dlc.bean.carmoderBeanItem;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.QuestionAdapter;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class MainServiceFrgm extends BaseFrgm {
    private ConstraintLayout rootLayout, serviceTopLayout;
    private TextView modelText, selectProductText;
    private ImageView carImage;
    private View dividerView;
    private TextView product1Text,product2Text,product3Text;
    private LinearLayout questionLayout;
    private TextView questionText;
    private LinearLayout onlineLayout2;
    private TextView askText;
    private LinearLayout onlineLayout;
    private TextView onlineText,moreText;
    private ListView questionListView;
    private View mainView;
    private QuestionAdapter questionAdapter;
    /**
     * The same list instance backs questionAdapter, so loadData's question callback clears and
     * refills it in place rather than replacing it.
     */
    private List<CommonProblemBean.QuestionListDTO> questionList;
    //车型手册url
    private String pdfUrl = "https://www.vendor.example/upload/product/phpbkJKa9.pdf";
    /**
     * Fixed copy of the starting pdfUrl; the getCarPdf callback falls back to it when the server
     * reports no manual for the chosen model.
     */
    private final String defaultPdfUrl = pdfUrl;
    private AllVehiclesTwoBean2 vehiclesBean;
    /**
     * Sent as the "id" extra to WebViewActivity; replaced by the stored preference ids in
     * updateCarInfo or by a name match in receiveSoundRecongnizedmsg.
     */
    private String vehicleId = "96";
    /**
     * loadData always asks for page 1 with 10 items; nothing in this class changes pageNum.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    /**
     * Passed to CarModeFragment2 when the model selector is tapped; until the vehicle list
     * response arrives its lists are still empty.
     */
    private ModelListBean modelList = new ModelListBean();

    /**
     * Each name list is paired with the image list of the same type below: loadData adds to both
     * in the same step, so index i of a name list matches index i of its image list.
     */
    private ArrayList<String> wheelBarrowNames = new ArrayList<>();
    private ArrayList<String> scooterNames = new ArrayList<>();
    private ArrayList<String> bikeNames = new ArrayList<>();

    private ArrayList<String> wheelBarrowImgs = new ArrayList<>();
    private ArrayList<String> scooterImgs = new ArrayList<>();
    private ArrayList<String> bikeImgs = new ArrayList<>();

    /**
     * Set from the id of each handled model event.
     */
    private int selectedVehicleId = -1;
    private int selectedIndex;

    //初始化适配器
    private void initAdapter() {
        // Called after initViews, so the question callback started there uses the list and adapter
        // created here once its response is delivered.
        questionList = new ArrayList<CommonProblemBean.QuestionListDTO>();
        questionAdapter = new QuestionAdapter(getContext(), questionList);
        questionListView.setAdapter(questionAdapter);
    }

//初始化监听器。
    private void setListeners() {
        //设置监听器
        selectProductText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示车型选择的DialogFragment
                CarModeFragment2.newInstance(modelList).show(getActivity().getSupportFragmentManager(), "CARMODE");
            }
        });

        // 处理 ListView 项的点击事件
        questionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转到问题详情界面
                CommonProblemBean.QuestionListDTO item = (CommonProblemBean.QuestionListDTO) questionAdapter.getItem(position);

                // Only items the adapter returns as non-null open the detail screen; each passes
                // the question id plus a fixed problem_type of "2".
                if (item != null) {
                    Intent intent = new Intent(activity, RecommendProblemDetailAty.class);
                    intent.putExtra("question_id", item.getId());
                    intent.putExtra("problem_type", "2");
                    startActivity(intent);
                }
            }
        });


        //常见问题点击监听
        questionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ServiceProblemAty.class);
                startActivity(intent);
            }
        });

        //问答点击监听
        onlineLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ServiceQaAty.class);
                startActivity(intent);
            }
        });
    }

    private void initViews(View view) {
//把主要布局页面存为 一个变量。
        mainView=view;
        rootLayout = view.findViewById(R.id.rootView);
        serviceTopLayout = view.findViewById(R.id.clMainService1);
        modelText = view.findViewById(R.id.tvMainServiceModel);
        selectProductText = view.findViewById(R.id.tvMainServiceSelProduct);
        carImage = view.findViewById(R.id.imgMainServiceCar);
        dividerView = view.findViewById(R.id.v1);
        product1Text = view.findViewById(R.id.tvMainServiceProduct1);
        product2Text = view.findViewById(R.id.tvMainServiceProduct2);
        product3Text = view.findViewById(R.id.tvMainServiceProduct3);
        questionLayout = view.findViewById(R.id.llMainService2);
        questionText = view.findViewById(R.id.tvMainServiceQ);
        onlineLayout2 = view.findViewById(R.id.llMainServiceOnline2);
        askText = view.findViewById(R.id.tvMainServiceQuesAsk);
        onlineLayout = view.findViewById(R.id.llMainServiceOnline);
        onlineText = view.findViewById(R.id.tvMainServiceOnline);
        moreText = view.findViewById(R.id.tvMainServiceMore);
        questionListView = view.findViewById(R.id.LvMainServiceQ);

        //教程监听
        product3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ServiceVedioListAty.class);
                // Uses the model name currently shown, so the tutorial list follows whatever
                // updateCarInfo or the last model event wrote into modelText.
                intent.putExtra("carModel", modelText.getText().toString());
                startActivity(intent);
            }
        });
        //说明书监听
        product2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PdfViewAct.class);
                intent.putExtra("title", modelText.getText().toString());
                // Reads pdfUrl at tap time; if getCarPdf has not answered yet this is still the
                // default manual.
                intent.putExtra("url", pdfUrl);
                startActivity(intent);

            }
        });
        //故障自查监听
        product1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", modelText.getText().toString());
                // vehicleId is whatever value updateCarInfo or the name match in the event handler
                // last set.
                intent.putExtra("id", vehicleId);
                startActivity(intent);

            }
        });

        //在线客服监听
        onlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), CustomerActivity.class);
                startActivity(intent);

            }
        });

        //常见问答的更多按钮监听
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ServerAty.class);
                startActivity(intent);
            }
        });

        // updateTheme runs after loadData and, through updateCarInfo, fills the model name and
        // image from stored preferences before any network data is back.
        loadData();
        updateTheme();

    }

//更新主题方法。
    public void updateTheme() {
        //每次刷新时先更新车型信息
        updateCarInfo();
        // Theme 0 uses colorBlackDark and bg_19 panels with color_ce text, theme 1 uses color_f6
        // and bg_w panels with color_2e text; the product icons and arrow drawables switch in the
        // same way. Any other theme value leaves every view as it was.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                rootLayout.setBackgroundColor(
                        getResources().getColor(R.color.colorBlackDark));
                serviceTopLayout.setBackground(getResources().getDrawable(R.drawable.bg_19));
                modelText.setTextColor(getResources().getColor(R.color.color_ce));
                dividerView.setBackgroundColor(getResources().getColor(R.color.color_2e));
                product1Text.setTextColor(getResources().getColor(R.color.color_ce));
                product1Text.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.product_1_2),null,null);
                product2Text.setTextColor(getResources().getColor(R.color.color_ce));
                product2Text.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.product_2_2),null,null);
                product3Text.setTextColor(getResources().getColor(R.color.color_ce));
                product3Text.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.product_3_2),null,null);
                questionLayout.setBackground(getResources().getDrawable(R.drawable.bg_19));
                questionText.setTextColor(getResources().getColor(R.color.color_ce));
                questionText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        getResources().getDrawable(R.drawable.left_2e),null);
                onlineLayout2.setBackground(getResources().getDrawable(R.drawable.bg_19));
                askText.setTextColor(getResources().getColor(R.color.color_ce));
                askText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        getResources().getDrawable(R.drawable.left_2e),null);
                onlineLayout.setBackground(getResources().getDrawable(R.drawable.bg_19));
                onlineText.setTextColor(getResources().getColor(R.color.color_ce));
                onlineText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        getResources().getDrawable(R.drawable.left_2e),null);
                moreText.setTextColor(getResources().getColor(R.color.color_ce));
                moreText.setBackground(getResources().getDrawable(R.drawable.bg_19));
                break;
            case 1:
                rootLayout.setBackgroundColor(
                        getResources().getColor(R.color.color_f6));
                serviceTopLayout.setBackground(getResources().getDrawable(R.drawable.bg_w));
                modelText.setTextColor(getResources().getColor(R.color.color_2e));
                dividerView.setBackgroundColor(getResources().getColor(R.color.color_ce));
                product1Text.setTextColor(getResources().getColor(R.color.color_2e));
                product1Text.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.product_1_1),null,null);
                product2Text.setTextColor(getResources().getColor(R.color.color_2e));
                product2Text.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.product_2_1),null,null);
                product3Text.setTextColor(getResources().getColor(R.color.color_2e));
                product3Text.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.drawable.product_3_1),null,null);
                questionLayout.setBackground(getResources().getDrawable(R.drawable.bg_w));
                questionText.setTextColor(getResources().getColor(R.color.color_2e));
                questionText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        getResources().getDrawable(R.drawable.left_ce),null);
                onlineLayout2.setBackground(getResources().getDrawable(R.drawable.bg_w));
                askText.setTextColor(getResources().getColor(R.color.color_2e));
                askText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        getResources().getDrawable(R.drawable.left_ce),null);
                onlineLayout.setBackground(getResources().getDrawable(R.drawable.bg_w));
                onlineText.setTextColor(getResources().getColor(R.color.color_2e));
                onlineText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        getResources().getDrawable(R.drawable.left_ce),null);
                moreText.setBackground(getResources().getDrawable(R.drawable.bg_w));
                moreText.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
    }

    //加载车型列表和常见问题
    public void loadData() {
        // Dismissed only in the common-question onSuccess callback; the vehicle-list subscriber
        // does not close it.
        DialogHelper.showLoadingDialog(activity,5);
        //加载车型列表
        HttpClient.getInstance().vehicleList2("","0")
                .subscribe(new ProgressSubscriber<AllVehiclesTwoBean2>() {
                    @Override
                    public void onNext(AllVehiclesTwoBean2 allVehiclesTwoBean) {
                        if(allVehiclesTwoBean !=null){
                            // Kept whole so receiveSoundRecongnizedmsg can look up a model id by
                            // its name.
                            vehiclesBean = allVehiclesTwoBean;

                            // Names and images are cleared together so a repeat load neither
                            // appends duplicates nor leaves the paired lists at different lengths.
                            if(wheelBarrowNames!=null){
                                wheelBarrowNames.clear();
                                //注意需要清理图片
                                wheelBarrowImgs.clear();
                            }
                            if(scooterNames!=null){
                                scooterNames.clear();
                                //注意需要清理图片
                                scooterImgs.clear();
                            }
                            if(bikeNames!=null){
                                bikeNames.clear();
                                //注意需要清理图片
                                bikeImgs.clear();
                            }
                            // Type "1", "2" and "3" entries go to the wheelBarrow, scooter and
                            // bike lists; any other type is skipped. Example: types "2", "1", "2"
                            // give two scooter entries and one wheelBarrow entry.
                            for(int i=0;i<allVehiclesTwoBean.getData().size();i++){
                                String type = allVehiclesTwoBean.getData().get(i).getType();
                                switch (type) {
                                    case "1":
                                        wheelBarrowNames.add(allVehiclesTwoBean.getData().get(i).getName());
                                        wheelBarrowImgs.add(allVehiclesTwoBean.getData().get(i).getImgs());
                                        break;
                                    case "2":
                                        scooterNames.add(allVehiclesTwoBean.getData().get(i).getName());
                                        scooterImgs.add(allVehiclesTwoBean.getData().get(i).getImgs());
                                        break;
                                    case "3":
                                        bikeNames.add(allVehiclesTwoBean.getData().get(i).getName());
                                        bikeImgs.add(allVehiclesTwoBean.getData().get(i).getImgs());
                                        break;
                                    default:
                                        break;
                                }

                            }
                            // modelList is handed the grouped lists only when a non-null response
                            // arrives; otherwise it keeps what it held before.
                            modelList.setWheelBarrow(wheelBarrowNames);
                            modelList.setWheelBarrowImg(wheelBarrowImgs);
                            modelList.setScooter(scooterNames);
                            modelList.setScooterImg(scooterImgs);
                            modelList.setBike(bikeNames);
                            modelList.setBikeImg(bikeImgs);
                        }
                    }
                });
        //加载常见问题
        RDClient.getService(MineService.class).getQuestionGreatList(PreferenceUtil.get("token", ""),"", String.valueOf(pageSize), String.valueOf(pageNum)).enqueue(new RequestCallBack<HttpResult<CommonProblemBean>>() {

            @Override
            public void onSuccess(Call<HttpResult<CommonProblemBean>> call, Response<HttpResult<CommonProblemBean>> response) {
                // The loading dialog closes on any successful callback, even one with no body.
                DialogHelper.cancelLoadingDialog();
                HttpResult<CommonProblemBean> body = response.body();
                // Cleared before the body is checked, so an empty or missing body leaves no old
                // questions in the list.
                questionList.clear();
                if (body!=null && body.getData() != null) {
                    CommonProblemBean allProBean = body.getData();
                    // The adapter is notified only when at least one question was added.
                    if (allProBean.getQuestionList().size() > 0) {
                        questionList.addAll(allProBean.getQuestionList());
                        questionAdapter.notifyDataSetChanged();

                    }
                }
            }

        });
    }

    //更新车型信息
    public void updateCarInfo(){
        //优先使用用户选择的车型
        if (PreferenceUtil.get("vehicle_id2", "").toString().isEmpty()) {
            if (!PreferenceUtil.get("vehicle_id", "").toString().isEmpty()) {
                vehicleId = PreferenceUtil.get("vehicle_id", "");
            }
        } else {
            vehicleId = PreferenceUtil.get("vehicle_id2", "");
        }
        String userSelectName2 = PreferenceUtil.get("vehicle_name2", "");
        //当前连接的车型信息
        String currentDeviceName = PreferenceUtil.get("car_device_type", "");
        // Device types with more than two dash-separated parts are cut to the first two, e.g.
        // "A-B-C" becomes "A-B"; "A-B" or a name without a dash stays as it is.
        if (currentDeviceName.contains("-")){
            String[] deviceInfos =  currentDeviceName.split("-");
            if (deviceInfos.length>2){
                currentDeviceName = deviceInfos[0]+"-"+deviceInfos[1];
            }
        }

        String userSelectImg2 = PreferenceUtil.get("vehicle_img2", "");
        String currentDeviceImg = PreferenceUtil.get("car_img", "");
//首先檢查使用者選擇的車型设备有沒有车型名称
        if(userSelectName2.isEmpty()){
            //没有就看连接设备有沒有
            if (!currentDeviceName.isEmpty() && userSelectImg2.isEmpty()) {
                if (modelText != null) {
                    modelText.setText(currentDeviceName);
                }
            }

        } else {
            if (modelText != null) {
                modelText.setText(userSelectName2);
            }
        }


//同样的，先检测用户选择的图片有没有。
        //有的话用户选择图片，没有的话就加载连接设备的图片。
        try {
            // Image rule mirrors the name rule: the user's image if stored, else the device image
            // only when no user name is stored. The null checks cover calls made before initViews
            // has bound the views.
            if (userSelectImg2.isEmpty()) {
                if (!currentDeviceImg.isEmpty()) {
                    if(userSelectName2.isEmpty()) {
                        if (carImage != null) {
                            new GlideImageLoader().loadObjectAvatar(getActivity(), currentDeviceImg, carImage);
                        }
                    }
                }
            } else {
                if (carImage != null) {
                    new GlideImageLoader().loadObjectAvatar(getActivity(), userSelectImg2, carImage);
                }
            }
        } catch (Exception e) {
            // 图片加载失败时忽略
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout is not attached here; the fragment framework adds
        // the returned view.
        View view = inflater.inflate(R.layout.main_service_layout, null);
        /**
         * 注册到该区域, 接收别的区域发送的消息
         * */
        initViews(view);
        initAdapter();
        setListeners();
        // Registered only after the views exist because EventBus hands a pending sticky event to
        // the handler at registration, and the handler writes to modelText and carImage.
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * @param carModeBeanItem 用户选择的车型
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveSoundRecongnizedmsg(carmoderBeanItem carModeBeanItem) {
        //为2时不处理
        if(carModeBeanItem.getIsUpdataPosition().equals("2")){
            return;
        }
        String userSelectModelName = carModeBeanItem.getName();
        String userSelectModelLogo = carModeBeanItem.getImg();
        selectedVehicleId = carModeBeanItem.getId();
        modelText.setText(userSelectModelName);

        //储存车型id、名字和图片
        PreferenceUtil.put("vehicle_id2", "" + carModeBeanItem.getId());
        PreferenceUtil.put("vehicle_name2", userSelectModelName);
        PreferenceUtil.put("vehicle_img2", userSelectModelLogo);

        //根据名称找id
        if (vehiclesBean != null) {
            for (int i = 0;i<vehiclesBean.getData().size();i++){
                if (modelText.getText().toString().equals(vehiclesBean.getData().get(i).getName())){
                    vehicleId = vehiclesBean.getData().get(i).getId();
                }
            }
        }
        //加载车型图片
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.loadObjectLoginLogo(getActivity(), userSelectModelLogo, carImage);


        //改变后获取说明书
        HttpClient.getInstance().getCarPdf(modelText.getText().toString())
                .subscribe(new ProgressSubscriber<PdfBean>() {
                    @Override
                    public void onNext(PdfBean pdfBean) {
                        // A null response leaves pdfUrl unchanged. Status "1" takes the URL of the
                        // first English manual; any other status resets to defaultPdfUrl, so a
                        // previous model's manual is not kept.
                        if(pdfBean !=null){
                            //如果返回该车型有值
                            if (pdfBean.getStatus().equals("1")) {
                                pdfUrl=pdfBean.getData().getEnglish().get(0).getEnglishUrl();
                            } else {
                                pdfUrl = defaultPdfUrl;
                            }
                        }
                    }
                });



    }


}
