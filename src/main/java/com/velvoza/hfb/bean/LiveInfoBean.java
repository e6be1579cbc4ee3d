/*
 * Holds one user record as plain mutable fields, each with a getter and setter, plus two static
 * nested types for the objects found under level_title and level_info. No value is computed,
 * checked or converted, so getters return exactly what a parser or setter stored. The Gson
 * @SerializedName import shows the class is bound by Gson. Under Gson's default naming, fields
 * without that annotation match JSON keys spelled exactly like the field, so the snake_case names
 * are the wire names and renaming a field, or changing its type, changes what gets read. Absent
 * keys leave String, List and object fields null and int fields 0.
 */
package com.velvoza.hfb.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one creates instances, and every
 * field holds its default until it is set.
 */
public class LiveInfoBean {

    /**
     * This id is a String, while store_id and the nested LevelTitleBean.id are int, so comparing
     * ids across them needs one side converted.
     */
    private String id;
    private String user_name;
    private String user_nickname;
    private String user_type;
    private String status;
    /**
     * For int fields such as this one, a missing key or a JSON null leaves 0, so 0 and absent look
     * the same. A non-integer value such as 1.5, or text that is not a number, makes Gson throw
     * during parsing rather than truncating it.
     */
    private int sex;
    private String head_img;
    private int user_level;
    private String invite_code;
    private String user_token;
    /**
     * This field and the other amount- or ratio-like Strings (user_money, total_consumption_money,
     * user_virtual_money, freeze_money) keep the value as sent, decimals included, so callers must
     * parse them before doing arithmetic.
     */
    private String percent;
    private String level_name;
    private String user_money;
    private String client_id;
    private String total_consumption_money;
    private int coupon;
    private int score;
    /**
     * Unlike user_money, this field and lives_money are int, so they hold whole numbers only and
     * reject fractional input.
     */
    private int total_change_money;
    private String user_virtual_money;
    private int collection_count;
    private int count_score;
    private String freeze_money;
    private int red_packet;
    private int store_count;
    private int browse_count;
    private int share_bonus;
    private String xcx_qrcode;
    private String sell_name;
    private int self_untio;
    private int is_check;
    private String vip_last_time;
    private int store_id;
    private int empirical;
    private int lives_money;
    /**
     * This is null unless the JSON had an object under this key, so check getLevel_title for null
     * before using its fields.
     */
    private LevelTitleBean level_title;
    /**
     * Its JSON keys are the digits 1 to 4, which the annotations in LevelInfoBean handle.
     */
    private LevelInfoBean level_info;
    /**
     * This is separate from mobile below: each binds its own key, setting one leaves the other
     * untouched, and get_mobile reads only this one.
     */
    private String _mobile;
    /**
     * This is null when the key is absent. The setter stores and the getter returns the same list
     * instance, so changes made through the returned list show up in this bean.
     */
    private List<String> address_code;
    private String autograph;
    private String birthday;
    private int age;
    private String address;
    private String mobile;

    public String get_mobile() {
        return _mobile;
    }

    public void set_mobile(String _mobile) {
        this._mobile = _mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBrowse_count() {
        return browse_count;
    }

    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public int getCount_score() {
        return count_score;
    }

    public void setCount_score(int count_score) {
        this.count_score = count_score;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getEmpirical() {
        return empirical;
    }

    public void setEmpirical(int empirical) {
        this.empirical = empirical;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public LevelInfoBean getLevel_info() {
        return level_info;
    }

    public void setLevel_info(LevelInfoBean level_info) {
        this.level_info = level_info;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public LevelTitleBean getLevel_title() {
        return level_title;
    }

    public void setLevel_title(LevelTitleBean level_title) {
        this.level_title = level_title;
    }

    public int getLives_money() {
        return lives_money;
    }

    public void setLives_money(int lives_money) {
        this.lives_money = lives_money;
    }

    /**
     * Returns the plain mobile field, not the _mobile value that get_mobile returns.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public int getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(int red_packet) {
        this.red_packet = red_packet;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSelf_untio() {
        return self_untio;
    }

    public void setSelf_untio(int self_untio) {
        this.self_untio = self_untio;
    }

    public String getSell_name() {
        return sell_name;
    }

    public void setSell_name(String sell_name) {
        this.sell_name = sell_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getShare_bonus() {
        return share_bonus;
    }

    public void setShare_bonus(int share_bonus) {
        this.share_bonus = share_bonus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStore_count() {
        return store_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getTotal_change_money() {
        return total_change_money;
    }

    public void setTotal_change_money(int total_change_money) {
        this.total_change_money = total_change_money;
    }

    public String getTotal_consumption_money() {
        return total_consumption_money;
    }

    public void setTotal_consumption_money(String total_consumption_money) {
        this.total_consumption_money = total_consumption_money;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    public void setUser_virtual_money(String user_virtual_money) {
        this.user_virtual_money = user_virtual_money;
    }

    public String getVip_last_time() {
        return vip_last_time;
    }

    public void setVip_last_time(String vip_last_time) {
        this.vip_last_time = vip_last_time;
    }

    public String getXcx_qrcode() {
        return xcx_qrcode;
    }

    public void setXcx_qrcode(String xcx_qrcode) {
        this.xcx_qrcode = xcx_qrcode;
    }

    public List<String> getAddress_code() {
        return address_code;
    }

    public void setAddress_code(List<String> address_code) {
        this.address_code = address_code;
    }

    /**
     * The class is static, so an instance needs no enclosing LiveInfoBean and can be created on
     * its own, as a reflective parser does for the level_title value.
     */
    public static class LevelTitleBean {

        private int id;
        private String name;
        private int levelid;
        /**
         * update_time and create_time are int, so a value above Integer.MAX_VALUE (2147483647)
         * cannot be read into them.
         */
        private int update_time;
        private int create_time;
        private int status;
        private int upgrade_score;
        /**
         * This is a String, while upgrade_score beside it is int, and only the int fields reject
         * fractional input.
         */
        private String upgrade_total_money;
        private String earnings_percent;

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getEarnings_percent() {
            return earnings_percent;
        }

        public void setEarnings_percent(String earnings_percent) {
            this.earnings_percent = earnings_percent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLevelid() {
            return levelid;
        }

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getUpgrade_score() {
            return upgrade_score;
        }

        public void setUpgrade_score(int upgrade_score) {
            this.upgrade_score = upgrade_score;
        }

        public String getUpgrade_total_money() {
            return upgrade_total_money;
        }

        public void setUpgrade_total_money(String upgrade_total_money) {
            this.upgrade_total_money = upgrade_total_money;
        }
    }

    /**
     * Binds a JSON object whose keys are the digits 1 to 4. Other keys are skipped, and any of the
     * four that is missing leaves its field at 0.
     */
    public static class LevelInfoBean {

        @SerializedName("1")
        private int _$1;
        @SerializedName("2")
        private int _$2;
        @SerializedName("3")
        private int _$3;
        @SerializedName("4")
        private int _$4;

        public int get_$1() {
            return _$1;
        }

        public void set_$1(int _$1) {
            this._$1 = _$1;
        }

        public int get_$2() {
            return _$2;
        }

        public void set_$2(int _$2) {
            this._$2 = _$2;
        }

        public int get_$3() {
            return _$3;
        }

        public void set_$3(int _$3) {
            this._$3 = _$3;
        }

        /**
         * Values are reached only through these four fixed accessors, with no lookup by number, so
         * a caller holding an int key has to pick the accessor itself.
         */
        public int get_$4() {
            return _$4;
        }

        public void set_$4(int _$4) {
            this._$4 = _$4;
        }
    }
}
