/*
 * Home screen payload: data bundles advertisement slots, a cart count, category and goods lists,
 * banners and one goods activity with its start and end times.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.teldalio.model.BaseBean;

import java.util.List;

public class HomeModel extends BaseBean {


    public IndexModel data;

    public class IndexModel {

        public BannerAdModel advertisementGoods;
        public BannerAdModel advertisementMain;
        public int cartNum;

        public List<ProductModel> categoryList;
        public List<ProductModel> goodsList;
        public GoodsActivity goodsActivity;

        public List<BannerAdModel> banner;


        public class GoodsActivity {
            public int id;
            /**
             * The activity's goods ids arrive as one string, not as a list.
             */
            public String goodsIds;
            public long startTime;
            public long endTime;
            public long createTime;
            public long updateTime;
        }
    }
}
