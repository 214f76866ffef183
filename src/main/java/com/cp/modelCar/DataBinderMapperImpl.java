/*
 * Maps Android layout resource ids and root-view tags to this module's data binding classes, so
 * the data binding runtime can build a binding object for an inflated view. A layout id is first
 * turned into a private number from 1 to 49 through a sparse lookup table. That number picks a
 * switch case, which checks the root view's tag string before constructing the matching binding
 * implementation. Two nested holder classes translate the other way: tag strings back to layout
 * ids, and small binding property ids to their names. The mapper also hands the runtime three
 * mappers from other packages.
 */
package com.cp.modelCar;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.modelCar.databinding.ModelCarActivityDynamicDetailBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityDynamicDetailVideoBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityJobDetailBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityModelCardBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityMoreBulletinBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityPublishDynamicBaseBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityPublishDynamicImageBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityPublishDynamicVideoBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityPublishJobBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityPublishJobContentBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityPublishJobScheduleBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivityRecommendDynamicListBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivitySearchModelBindingImpl;
import com.cp.modelCar.databinding.ModelCarActivitySearchModelDetailBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterDynamicDetailBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterDynamicDetailHeaderBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterDynamicItemBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterMainHeaderNoticeJobBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterMainHeaderNoticeModelBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterMainHeaderNoticeMoreBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterMainHeaderRecommendBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterMainHeaderRecommendModelBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterModeTypeItemBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterModelCardBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageAddBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterPublishDynamicImageItemBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterSearchCarDetailItemBindingImpl;
import com.cp.modelCar.databinding.ModelCarAdapterSearchModelDetailItemBindingImpl;
import com.cp.modelCar.databinding.ModelCarFragmentBulletinListBindingImpl;
import com.cp.modelCar.databinding.ModelCarFragmentDynamicListBindingImpl;
import com.cp.modelCar.databinding.ModelCarFragmentMainListBindingImpl;
import com.cp.modelCar.databinding.ModelCarFragmentModelCarInfoBindingImpl;
import com.cp.modelCar.databinding.ModelCarJobDetailLayoutRecruitInfoBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutDynamicDetailBottomItemBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutMainHeaderBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutMainModelCategoriesBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishBottomBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarImageBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarItemsBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarItemsMoneyBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarItemsTypeBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleDateBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleInputBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBindingImpl;
import com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBindingImpl;
import com.cp.modelCar.databinding.ModelCarMainAdapterEntranceBindingImpl;
import com.cp.modelCar.databinding.ModelCarNoticeAdapterItemBindingImpl;
import com.cp.modelCar.databinding.ModelCarPopupMainPublishBindingImpl;
import com.cp.modelCar.databinding.ModelCarPopupSellerCarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once. All instances therefore answer
 * the same way, and each method only reads the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers for each layout, used only inside this class as switch labels and as the
   * values stored in INTERNAL_LAYOUT_ID_LOOKUP. They start at 1 because SparseIntArray.get returns
   * 0 for a missing key, so 0 is free to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_MODELCARACTIVITYDYNAMICDETAIL = 1;

  private static final int LAYOUT_MODELCARACTIVITYDYNAMICDETAILVIDEO = 2;

  private static final int LAYOUT_MODELCARACTIVITYJOBDETAIL = 3;

  private static final int LAYOUT_MODELCARACTIVITYMODELCARD = 4;

  private static final int LAYOUT_MODELCARACTIVITYMOREBULLETIN = 5;

  private static final int LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICBASE = 6;

  private static final int LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICIMAGE = 7;

  private static final int LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICVIDEO = 8;

  private static final int LAYOUT_MODELCARACTIVITYPUBLISHJOB = 9;

  private static final int LAYOUT_MODELCARACTIVITYPUBLISHJOBCONTENT = 10;

  private static final int LAYOUT_MODELCARACTIVITYPUBLISHJOBSCHEDULE = 11;

  private static final int LAYOUT_MODELCARACTIVITYRECOMMENDDYNAMICLIST = 12;

  private static final int LAYOUT_MODELCARACTIVITYSEARCHMODEL = 13;

  private static final int LAYOUT_MODELCARACTIVITYSEARCHMODELDETAIL = 14;

  /**
   * From here the constants name item, header and other sub-layouts. The grouping has no effect on
   * lookup, because each value is only compared for equality in the switch.
   */
  private static final int LAYOUT_MODELCARADAPTERDYNAMICDETAIL = 15;

  private static final int LAYOUT_MODELCARADAPTERDYNAMICDETAILHEADER = 16;

  private static final int LAYOUT_MODELCARADAPTERDYNAMICITEM = 17;

  private static final int LAYOUT_MODELCARADAPTERMAINHEADERNOTICEJOB = 18;

  private static final int LAYOUT_MODELCARADAPTERMAINHEADERNOTICEMODEL = 19;

  private static final int LAYOUT_MODELCARADAPTERMAINHEADERNOTICEMORE = 20;

  private static final int LAYOUT_MODELCARADAPTERMAINHEADERRECOMMEND = 21;

  private static final int LAYOUT_MODELCARADAPTERMAINHEADERRECOMMENDMODEL = 22;

  /**
   * Declared out of numeric order (24 before 23). Only the values matter, since the put calls and
   * switch cases refer to the constants by name. Each value must stay unique, or two switch cases
   * would share a label and the class would not compile.
   */
  private static final int LAYOUT_MODELCARADAPTERMODELCARD = 24;

  private static final int LAYOUT_MODELCARADAPTERMODETYPEITEM = 23;

  private static final int LAYOUT_MODELCARADAPTERPUBLISHDYNAMICIMAGEADD = 25;

  private static final int LAYOUT_MODELCARADAPTERPUBLISHDYNAMICIMAGEITEM = 26;

  private static final int LAYOUT_MODELCARADAPTERSEARCHCARDETAILITEM = 27;

  private static final int LAYOUT_MODELCARADAPTERSEARCHMODELDETAILITEM = 28;

  /**
   * Fragment layouts take 29 to 32, continuing the same dense sequence, so the set of private
   * numbers has no gaps from 1 to 49.
   */
  private static final int LAYOUT_MODELCARFRAGMENTBULLETINLIST = 29;

  private static final int LAYOUT_MODELCARFRAGMENTDYNAMICLIST = 30;

  private static final int LAYOUT_MODELCARFRAGMENTMAINLIST = 31;

  private static final int LAYOUT_MODELCARFRAGMENTMODELCARINFO = 32;

  private static final int LAYOUT_MODELCARJOBDETAILLAYOUTRECRUITINFO = 33;

  private static final int LAYOUT_MODELCARLAYOUTDYNAMICDETAILBOTTOMITEM = 34;

  private static final int LAYOUT_MODELCARLAYOUTMAINHEADER = 35;

  private static final int LAYOUT_MODELCARLAYOUTMAINMODELCATEGORIES = 36;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHBOTTOM = 37;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHSALECARIMAGE = 38;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMS = 39;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMSMONEY = 40;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMSTYPE = 41;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULEDATE = 42;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULEINPUT = 43;

  private static final int LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULETEXT = 44;

  private static final int LAYOUT_MODELCARLAYOUTSEARCHITEMSELECT = 45;

  private static final int LAYOUT_MODELCARMAINADAPTERENTRANCE = 46;

  private static final int LAYOUT_MODELCARNOTICEADAPTERITEM = 47;

  private static final int LAYOUT_MODELCARPOPUPMAINPUBLISH = 48;

  /**
   * 49 is the highest value and equals the number of layouts registered below, matching the
   * initial capacity of both lookup tables.
   */
  private static final int LAYOUT_MODELCARPOPUPSELLERCAR = 49;

  /**
   * Maps an R.layout resource id to its private number above. A capacity of 49 fits every entry
   * put in the static block, so filling it needs no growth. A missing key reads back as 0, which
   * getDataBinder treats as "not mine".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it. A layout added
    // to this module needs four things to be built by this mapper: a line here, a constant above,
    // a switch case, and an entry in InnerLayoutIdLookup. Without them getDataBinder returns null
    // or throws for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_dynamic_detail, LAYOUT_MODELCARACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_dynamic_detail_video, LAYOUT_MODELCARACTIVITYDYNAMICDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_job_detail, LAYOUT_MODELCARACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_model_card, LAYOUT_MODELCARACTIVITYMODELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_more_bulletin, LAYOUT_MODELCARACTIVITYMOREBULLETIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_publish_dynamic_base, LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_publish_dynamic_image, LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_publish_dynamic_video, LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_publish_job, LAYOUT_MODELCARACTIVITYPUBLISHJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_publish_job_content, LAYOUT_MODELCARACTIVITYPUBLISHJOBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_publish_job_schedule, LAYOUT_MODELCARACTIVITYPUBLISHJOBSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_recommend_dynamic_list, LAYOUT_MODELCARACTIVITYRECOMMENDDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_search_model, LAYOUT_MODELCARACTIVITYSEARCHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_activity_search_model_detail, LAYOUT_MODELCARACTIVITYSEARCHMODELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_dynamic_detail, LAYOUT_MODELCARADAPTERDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_dynamic_detail_header, LAYOUT_MODELCARADAPTERDYNAMICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_dynamic_item, LAYOUT_MODELCARADAPTERDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_main_header_notice_job, LAYOUT_MODELCARADAPTERMAINHEADERNOTICEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_main_header_notice_model, LAYOUT_MODELCARADAPTERMAINHEADERNOTICEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_main_header_notice_more, LAYOUT_MODELCARADAPTERMAINHEADERNOTICEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_main_header_recommend, LAYOUT_MODELCARADAPTERMAINHEADERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_main_header_recommend_model, LAYOUT_MODELCARADAPTERMAINHEADERRECOMMENDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_model_card, LAYOUT_MODELCARADAPTERMODELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_mode_type_item, LAYOUT_MODELCARADAPTERMODETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_publish_dynamic_image_add, LAYOUT_MODELCARADAPTERPUBLISHDYNAMICIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_publish_dynamic_image_item, LAYOUT_MODELCARADAPTERPUBLISHDYNAMICIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_search_car_detail_item, LAYOUT_MODELCARADAPTERSEARCHCARDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_adapter_search_model_detail_item, LAYOUT_MODELCARADAPTERSEARCHMODELDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_fragment_bulletin_list, LAYOUT_MODELCARFRAGMENTBULLETINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_fragment_dynamic_list, LAYOUT_MODELCARFRAGMENTDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_fragment_main_list, LAYOUT_MODELCARFRAGMENTMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_fragment_model_car_info, LAYOUT_MODELCARFRAGMENTMODELCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_job_detail_layout_recruit_info, LAYOUT_MODELCARJOBDETAILLAYOUTRECRUITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_dynamic_detail_bottom_item, LAYOUT_MODELCARLAYOUTDYNAMICDETAILBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_main_header, LAYOUT_MODELCARLAYOUTMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_main_model_categories, LAYOUT_MODELCARLAYOUTMAINMODELCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_bottom, LAYOUT_MODELCARLAYOUTPUBLISHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_sale_car_image, LAYOUT_MODELCARLAYOUTPUBLISHSALECARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_sale_car_items, LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_sale_car_items_money, LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMSMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_sale_car_items_type, LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_schedule_date, LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_schedule_input, LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_publish_schedule_text, LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_layout_search_item_select, LAYOUT_MODELCARLAYOUTSEARCHITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_main_adapter_entrance, LAYOUT_MODELCARMAINADAPTERENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_notice_adapter_item, LAYOUT_MODELCARNOTICEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_popup_main_publish, LAYOUT_MODELCARPOPUPMAINPUBLISH);
    // Last of the 49 entries. Any layout appended after it needs a new private number that is
    // distinct from 1 to 49 and greater than 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_car_popup_seller_car, LAYOUT_MODELCARPOPUPSELLERCAR);
  }

  /**
   * Returns the binding for a layout with a single root view. An unknown layout id returns null,
   * leaving the layout to another mapper. A known id requires the view to carry a tag equal to the
   * exact string for that layout; otherwise an exception is thrown rather than null being
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.model_car_popup_seller_car gives 49, and
    // R.layout.model_car_activity_job_detail gives 3. Any id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout is checked further. For an unknown id the view's tag is never read, so
    // an untagged view is not an error in that case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException before the switch.
      // No case could accept a null tag anyway, since each compares with String.equals.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all 49 private numbers, so every positive lookup result reaches a case.
      // Each case either returns a new binding or throws, so control never leaves the switch
      // normally for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_MODELCARACTIVITYDYNAMICDETAIL: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, just fails the match. It then reaches the IllegalArgumentException below
          // rather than causing a ClassCastException.
          if ("layout/model_car_activity_dynamic_detail_0".equals(tag)) {
            // The new expression builds a separate binding object for the given view and component
            // on every call; nothing is cached here, so two calls for the same view give two
            // instances.
            return new ModelCarActivityDynamicDetailBindingImpl(component, view);
          }
          // The message includes the tag actually received. For example, a view inflated from
          // another layout but passed with this layout's id shows which tag came instead.
          throw new IllegalArgumentException("The tag for model_car_activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYDYNAMICDETAILVIDEO: {
          if ("layout/model_car_activity_dynamic_detail_video_0".equals(tag)) {
            return new ModelCarActivityDynamicDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_dynamic_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYJOBDETAIL: {
          if ("layout/model_car_activity_job_detail_0".equals(tag)) {
            return new ModelCarActivityJobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_job_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYMODELCARD: {
          if ("layout/model_car_activity_model_card_0".equals(tag)) {
            return new ModelCarActivityModelCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_model_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYMOREBULLETIN: {
          if ("layout/model_car_activity_more_bulletin_0".equals(tag)) {
            return new ModelCarActivityMoreBulletinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_more_bulletin is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICBASE: {
          if ("layout/model_car_activity_publish_dynamic_base_0".equals(tag)) {
            return new ModelCarActivityPublishDynamicBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_publish_dynamic_base is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICIMAGE: {
          if ("layout/model_car_activity_publish_dynamic_image_0".equals(tag)) {
            return new ModelCarActivityPublishDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_publish_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYPUBLISHDYNAMICVIDEO: {
          if ("layout/model_car_activity_publish_dynamic_video_0".equals(tag)) {
            return new ModelCarActivityPublishDynamicVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_publish_dynamic_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYPUBLISHJOB: {
          if ("layout/model_car_activity_publish_job_0".equals(tag)) {
            return new ModelCarActivityPublishJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_publish_job is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYPUBLISHJOBCONTENT: {
          if ("layout/model_car_activity_publish_job_content_0".equals(tag)) {
            return new ModelCarActivityPublishJobContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_publish_job_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYPUBLISHJOBSCHEDULE: {
          if ("layout/model_car_activity_publish_job_schedule_0".equals(tag)) {
            return new ModelCarActivityPublishJobScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_publish_job_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYRECOMMENDDYNAMICLIST: {
          if ("layout/model_car_activity_recommend_dynamic_list_0".equals(tag)) {
            return new ModelCarActivityRecommendDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_recommend_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYSEARCHMODEL: {
          if ("layout/model_car_activity_search_model_0".equals(tag)) {
            return new ModelCarActivitySearchModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_search_model is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARACTIVITYSEARCHMODELDETAIL: {
          if ("layout/model_car_activity_search_model_detail_0".equals(tag)) {
            return new ModelCarActivitySearchModelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_activity_search_model_detail is invalid. Received: " + tag);
        }
        // Cases 15 to 28 handle the adapter layouts with the same test-then-throw shape: a tag
        // match returns the binding, anything else throws.
        case  LAYOUT_MODELCARADAPTERDYNAMICDETAIL: {
          if ("layout/model_car_adapter_dynamic_detail_0".equals(tag)) {
            return new ModelCarAdapterDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERDYNAMICDETAILHEADER: {
          if ("layout/model_car_adapter_dynamic_detail_header_0".equals(tag)) {
            return new ModelCarAdapterDynamicDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_dynamic_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERDYNAMICITEM: {
          if ("layout/model_car_adapter_dynamic_item_0".equals(tag)) {
            return new ModelCarAdapterDynamicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_dynamic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERMAINHEADERNOTICEJOB: {
          if ("layout/model_car_adapter_main_header_notice_job_0".equals(tag)) {
            return new ModelCarAdapterMainHeaderNoticeJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_main_header_notice_job is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERMAINHEADERNOTICEMODEL: {
          if ("layout/model_car_adapter_main_header_notice_model_0".equals(tag)) {
            return new ModelCarAdapterMainHeaderNoticeModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_main_header_notice_model is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERMAINHEADERNOTICEMORE: {
          if ("layout/model_car_adapter_main_header_notice_more_0".equals(tag)) {
            return new ModelCarAdapterMainHeaderNoticeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_main_header_notice_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERMAINHEADERRECOMMEND: {
          if ("layout/model_car_adapter_main_header_recommend_0".equals(tag)) {
            return new ModelCarAdapterMainHeaderRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_main_header_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERMAINHEADERRECOMMENDMODEL: {
          if ("layout/model_car_adapter_main_header_recommend_model_0".equals(tag)) {
            return new ModelCarAdapterMainHeaderRecommendModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_main_header_recommend_model is invalid. Received: " + tag);
        }
        // Number 23 is handled here ahead of 24, following the numeric values rather than the
        // declaration order of the constants. Case order has no effect on which branch runs.
        case  LAYOUT_MODELCARADAPTERMODETYPEITEM: {
          if ("layout/model_car_adapter_mode_type_item_0".equals(tag)) {
            return new ModelCarAdapterModeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_mode_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERMODELCARD: {
          if ("layout/model_car_adapter_model_card_0".equals(tag)) {
            return new ModelCarAdapterModelCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_model_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERPUBLISHDYNAMICIMAGEADD: {
          if ("layout/model_car_adapter_publish_dynamic_image_add_0".equals(tag)) {
            return new ModelCarAdapterPublishDynamicImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_publish_dynamic_image_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERPUBLISHDYNAMICIMAGEITEM: {
          if ("layout/model_car_adapter_publish_dynamic_image_item_0".equals(tag)) {
            return new ModelCarAdapterPublishDynamicImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_publish_dynamic_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERSEARCHCARDETAILITEM: {
          if ("layout/model_car_adapter_search_car_detail_item_0".equals(tag)) {
            return new ModelCarAdapterSearchCarDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_search_car_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARADAPTERSEARCHMODELDETAILITEM: {
          if ("layout/model_car_adapter_search_model_detail_item_0".equals(tag)) {
            return new ModelCarAdapterSearchModelDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_adapter_search_model_detail_item is invalid. Received: " + tag);
        }
        // Cases 29 to 32 cover the fragment layouts. Their tag strings differ from the activity
        // ones only in the layout name part.
        case  LAYOUT_MODELCARFRAGMENTBULLETINLIST: {
          if ("layout/model_car_fragment_bulletin_list_0".equals(tag)) {
            return new ModelCarFragmentBulletinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_fragment_bulletin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARFRAGMENTDYNAMICLIST: {
          if ("layout/model_car_fragment_dynamic_list_0".equals(tag)) {
            return new ModelCarFragmentDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_fragment_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARFRAGMENTMAINLIST: {
          if ("layout/model_car_fragment_main_list_0".equals(tag)) {
            return new ModelCarFragmentMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_fragment_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARFRAGMENTMODELCARINFO: {
          if ("layout/model_car_fragment_model_car_info_0".equals(tag)) {
            return new ModelCarFragmentModelCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_fragment_model_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARJOBDETAILLAYOUTRECRUITINFO: {
          if ("layout/model_car_job_detail_layout_recruit_info_0".equals(tag)) {
            return new ModelCarJobDetailLayoutRecruitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_job_detail_layout_recruit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTDYNAMICDETAILBOTTOMITEM: {
          if ("layout/model_car_layout_dynamic_detail_bottom_item_0".equals(tag)) {
            return new ModelCarLayoutDynamicDetailBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_dynamic_detail_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTMAINHEADER: {
          if ("layout/model_car_layout_main_header_0".equals(tag)) {
            return new ModelCarLayoutMainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTMAINMODELCATEGORIES: {
          if ("layout/model_car_layout_main_model_categories_0".equals(tag)) {
            return new ModelCarLayoutMainModelCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_main_model_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHBOTTOM: {
          if ("layout/model_car_layout_publish_bottom_0".equals(tag)) {
            return new ModelCarLayoutPublishBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHSALECARIMAGE: {
          if ("layout/model_car_layout_publish_sale_car_image_0".equals(tag)) {
            return new ModelCarLayoutPublishSaleCarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_sale_car_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMS: {
          if ("layout/model_car_layout_publish_sale_car_items_0".equals(tag)) {
            return new ModelCarLayoutPublishSaleCarItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_sale_car_items is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMSMONEY: {
          if ("layout/model_car_layout_publish_sale_car_items_money_0".equals(tag)) {
            return new ModelCarLayoutPublishSaleCarItemsMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_sale_car_items_money is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHSALECARITEMSTYPE: {
          if ("layout/model_car_layout_publish_sale_car_items_type_0".equals(tag)) {
            return new ModelCarLayoutPublishSaleCarItemsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_sale_car_items_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULEDATE: {
          if ("layout/model_car_layout_publish_schedule_date_0".equals(tag)) {
            return new ModelCarLayoutPublishScheduleDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_schedule_date is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULEINPUT: {
          if ("layout/model_car_layout_publish_schedule_input_0".equals(tag)) {
            return new ModelCarLayoutPublishScheduleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_schedule_input is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTPUBLISHSCHEDULETEXT: {
          if ("layout/model_car_layout_publish_schedule_text_0".equals(tag)) {
            return new ModelCarLayoutPublishScheduleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_publish_schedule_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARLAYOUTSEARCHITEMSELECT: {
          if ("layout/model_car_layout_search_item_select_0".equals(tag)) {
            return new ModelCarLayoutSearchItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_layout_search_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARMAINADAPTERENTRANCE: {
          if ("layout/model_car_main_adapter_entrance_0".equals(tag)) {
            return new ModelCarMainAdapterEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_main_adapter_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARNOTICEADAPTERITEM: {
          if ("layout/model_car_notice_adapter_item_0".equals(tag)) {
            return new ModelCarNoticeAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_notice_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELCARPOPUPMAINPUBLISH: {
          if ("layout/model_car_popup_main_publish_0".equals(tag)) {
            return new ModelCarPopupMainPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_popup_main_publish is invalid. Received: " + tag);
        }
        // Last case, number 49. A layout added later needs its own case with the same shape, or
        // its positive private number would match no case and fall through to return null.
        case  LAYOUT_MODELCARPOPUPSELLERCAR: {
          if ("layout/model_car_popup_seller_car_0".equals(tag)) {
            return new ModelCarPopupSellerCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_car_popup_seller_car is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // switch case returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation gives several root views. Only the first view's tag is
   * used to check the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id gives 0 and ends in null without
    // reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, just as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every known layout with a tagged first view falls through to
      // return null. None of the 49 layouts is built from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag back into its R.layout id through InnerLayoutIdLookup. Example:
   * "layout/model_car_activity_job_detail_0" gives R.layout.model_car_activity_job_detail, which
   * getDataBinder then turns into private number 3. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map or forcing the nested holder class to load.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers the first-use initialization of InnerLayoutIdLookup, so its
    // table is filled before this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. A missing key gives null, which is turned into 0
    // instead of being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding property id; for example, 39 gives "viewModel", 9 gives "content"
   * and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id below 0 or above 39 yields null,
    // and the value is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one mapper from each of three other packages. This
   * lets the runtime resolve layouts and property ids this mapper does not list. This mapper
   * itself only answers for its own 49 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the data binding library's base adapters package; it is added first, ahead of
    // the two project packages.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.base package, created fresh on each call like the others.
    result.add(new com.base.DataBinderMapperImpl());
    // Mapper of the com.cp.provider package, the last of the three.
    result.add(new com.cp.provider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding properties. As a nested class, its static block
   * runs on the first use of sKeys (in convertBrIdToString), not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 fits ids 0 to 39 exactly. The ids are dense and start at 0, so any negative id
     * or id above 39 is absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is "_all". The remaining names follow in ascending character order, so id order and
      // name order agree all the way to id 39.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerClick");
      sKeys.put(2, "clickBottomAgainSelected");
      sKeys.put(3, "clickBottomAiti");
      sKeys.put(4, "clickBottomEmoticon");
      sKeys.put(5, "clickBottomTab");
      sKeys.put(6, "clickCommand");
      sKeys.put(7, "clickNewCar");
      sKeys.put(8, "clickSecondCar");
      sKeys.put(9, "content");
      sKeys.put(10, "contentHint");
      sKeys.put(11, "contentIsHint");
      sKeys.put(12, "dataJobGrade");
      // Ids 13 to 15 and 19 to 21 form matching left and right triples: a value, a click command
      // and a hint flag each.
      sKeys.put(13, "dataLeft");
      sKeys.put(14, "dataLeftClickCommand");
      sKeys.put(15, "dataLeftIsHint");
      sKeys.put(16, "dataModelBG");
      sKeys.put(17, "dataModelText");
      sKeys.put(18, "dataModelTextColor");
      sKeys.put(19, "dataRight");
      sKeys.put(20, "dataRightClickCommand");
      sKeys.put(21, "dataRightIsHint");
      sKeys.put(22, "emoticonAdapter");
      sKeys.put(23, "emoticonViewEnabled");
      sKeys.put(24, "icon");
      sKeys.put(25, "iconSrc");
      sKeys.put(26, "imageList");
      sKeys.put(27, "inputType");
      sKeys.put(28, "isJob");
      sKeys.put(29, "isModel");
      sKeys.put(30, "isNewCarSelected");
      sKeys.put(31, "isSecondCarSelected");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "isShowLastLines");
      // Ids 34 to 36 are the only non-boolean, non-command entries between the "is" flags and the
      // title entries.
      sKeys.put(34, "money");
      sKeys.put(35, "scaleX");
      sKeys.put(36, "scaleY");
      sKeys.put(37, "title");
      sKeys.put(38, "titleList");
      // Highest id, 39; convertBrIdToString(39) returns this name, and 40 already returns null.
      sKeys.put(39, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled on
   * the first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry for each of the 49 layouts. Each key is the same string the matching switch
     * case tests the tag against. The two must stay identical, or a view accepted by getLayoutId
     * would be rejected by getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Every key has the form "layout/", then the layout resource name, then "_0". The value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into a private number, here 1.
      sKeys.put("layout/model_car_activity_dynamic_detail_0", R.layout.model_car_activity_dynamic_detail);
      sKeys.put("layout/model_car_activity_dynamic_detail_video_0", R.layout.model_car_activity_dynamic_detail_video);
      sKeys.put("layout/model_car_activity_job_detail_0", R.layout.model_car_activity_job_detail);
      sKeys.put("layout/model_car_activity_model_card_0", R.layout.model_car_activity_model_card);
      sKeys.put("layout/model_car_activity_more_bulletin_0", R.layout.model_car_activity_more_bulletin);
      sKeys.put("layout/model_car_activity_publish_dynamic_base_0", R.layout.model_car_activity_publish_dynamic_base);
      sKeys.put("layout/model_car_activity_publish_dynamic_image_0", R.layout.model_car_activity_publish_dynamic_image);
      sKeys.put("layout/model_car_activity_publish_dynamic_video_0", R.layout.model_car_activity_publish_dynamic_video);
      sKeys.put("layout/model_car_activity_publish_job_0", R.layout.model_car_activity_publish_job);
      sKeys.put("layout/model_car_activity_publish_job_content_0", R.layout.model_car_activity_publish_job_content);
      sKeys.put("layout/model_car_activity_publish_job_schedule_0", R.layout.model_car_activity_publish_job_schedule);
      sKeys.put("layout/model_car_activity_recommend_dynamic_list_0", R.layout.model_car_activity_recommend_dynamic_list);
      sKeys.put("layout/model_car_activity_search_model_0", R.layout.model_car_activity_search_model);
      sKeys.put("layout/model_car_activity_search_model_detail_0", R.layout.model_car_activity_search_model_detail);
      sKeys.put("layout/model_car_adapter_dynamic_detail_0", R.layout.model_car_adapter_dynamic_detail);
      sKeys.put("layout/model_car_adapter_dynamic_detail_header_0", R.layout.model_car_adapter_dynamic_detail_header);
      sKeys.put("layout/model_car_adapter_dynamic_item_0", R.layout.model_car_adapter_dynamic_item);
      sKeys.put("layout/model_car_adapter_main_header_notice_job_0", R.layout.model_car_adapter_main_header_notice_job);
      sKeys.put("layout/model_car_adapter_main_header_notice_model_0", R.layout.model_car_adapter_main_header_notice_model);
      sKeys.put("layout/model_car_adapter_main_header_notice_more_0", R.layout.model_car_adapter_main_header_notice_more);
      sKeys.put("layout/model_car_adapter_main_header_recommend_0", R.layout.model_car_adapter_main_header_recommend);
      sKeys.put("layout/model_car_adapter_main_header_recommend_model_0", R.layout.model_car_adapter_main_header_recommend_model);
      // The mode_type_item and model_card entries keep the same relative order as the static block
      // and switch, with private numbers 23 and 24. HashMap keeps no order, so this placement only
      // aids reading.
      sKeys.put("layout/model_car_adapter_mode_type_item_0", R.layout.model_car_adapter_mode_type_item);
      sKeys.put("layout/model_car_adapter_model_card_0", R.layout.model_car_adapter_model_card);
      sKeys.put("layout/model_car_adapter_publish_dynamic_image_add_0", R.layout.model_car_adapter_publish_dynamic_image_add);
      sKeys.put("layout/model_car_adapter_publish_dynamic_image_item_0", R.layout.model_car_adapter_publish_dynamic_image_item);
      sKeys.put("layout/model_car_adapter_search_car_detail_item_0", R.layout.model_car_adapter_search_car_detail_item);
      sKeys.put("layout/model_car_adapter_search_model_detail_item_0", R.layout.model_car_adapter_search_model_detail_item);
      sKeys.put("layout/model_car_fragment_bulletin_list_0", R.layout.model_car_fragment_bulletin_list);
      sKeys.put("layout/model_car_fragment_dynamic_list_0", R.layout.model_car_fragment_dynamic_list);
      sKeys.put("layout/model_car_fragment_main_list_0", R.layout.model_car_fragment_main_list);
      sKeys.put("layout/model_car_fragment_model_car_info_0", R.layout.model_car_fragment_model_car_info);
      sKeys.put("layout/model_car_job_detail_layout_recruit_info_0", R.layout.model_car_job_detail_layout_recruit_info);
      sKeys.put("layout/model_car_layout_dynamic_detail_bottom_item_0", R.layout.model_car_layout_dynamic_detail_bottom_item);
      sKeys.put("layout/model_car_layout_main_header_0", R.layout.model_car_layout_main_header);
      sKeys.put("layout/model_car_layout_main_model_categories_0", R.layout.model_car_layout_main_model_categories);
      sKeys.put("layout/model_car_layout_publish_bottom_0", R.layout.model_car_layout_publish_bottom);
      sKeys.put("layout/model_car_layout_publish_sale_car_image_0", R.layout.model_car_layout_publish_sale_car_image);
      sKeys.put("layout/model_car_layout_publish_sale_car_items_0", R.layout.model_car_layout_publish_sale_car_items);
      sKeys.put("layout/model_car_layout_publish_sale_car_items_money_0", R.layout.model_car_layout_publish_sale_car_items_money);
      sKeys.put("layout/model_car_layout_publish_sale_car_items_type_0", R.layout.model_car_layout_publish_sale_car_items_type);
      sKeys.put("layout/model_car_layout_publish_schedule_date_0", R.layout.model_car_layout_publish_schedule_date);
      sKeys.put("layout/model_car_layout_publish_schedule_input_0", R.layout.model_car_layout_publish_schedule_input);
      sKeys.put("layout/model_car_layout_publish_schedule_text_0", R.layout.model_car_layout_publish_schedule_text);
      sKeys.put("layout/model_car_layout_search_item_select_0", R.layout.model_car_layout_search_item_select);
      sKeys.put("layout/model_car_main_adapter_entrance_0", R.layout.model_car_main_adapter_entrance);
      sKeys.put("layout/model_car_notice_adapter_item_0", R.layout.model_car_notice_adapter_item);
      sKeys.put("layout/model_car_popup_main_publish_0", R.layout.model_car_popup_main_publish);
      // Last entry. The table now holds as many keys as INTERNAL_LAYOUT_ID_LOOKUP, so every tag it
      // resolves leads to a layout getDataBinder knows.
      sKeys.put("layout/model_car_popup_seller_car_0", R.layout.model_car_popup_seller_car);
    }
  }
}
