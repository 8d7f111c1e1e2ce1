/*
 * Represents one question with a type code, category, tip, all answer options and the correct
 * options, and implements Parcelable. The id is a boxed Long written with writeValue, so a null id
 * survives the round trip. Both option lists go through writeStringList and createStringArrayList.
 * Two public constructors differ only in taking id as a primitive long or as a Long.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProblemBean implements Parcelable {
    /**
     * Boxed so that an absent id can be represented as null, unlike the int fields.
     */
    private Long id;
    private int type;
    private String title;
    private int cate_id;
    private String tip;
    private int isRight; // 1 对  0 错
    private List<String> all_select; // 所有选项
    private List<String> right_select; // 对的

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns true only for type codes 1 and 3; code 2 or any other value gives false.
     */
    public boolean isOneSelect() {
        return type == 1 || type == 3;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<String> getAll_select() {
        return all_select;
    }

    public void setAll_select(List<String> all_select) {
        this.all_select = all_select;
    }

    public List<String> getRight_select() {
        return right_select;
    }

    public void setRight_select(List<String> right_select) {
        this.right_select = right_select;
    }

    public ProblemBean() {
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    /**
     * Takes a primitive id that is boxed into the Long field, so this path never stores a null id.
     * A literal null argument resolves to the Long overload instead.
     */
    public ProblemBean(long id, int type, String title, int cate_id, String tip, int isRight, List<String> all_select, List<String> right_select) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.cate_id = cate_id;
        this.tip = tip;
        this.isRight = isRight;
        this.all_select = all_select;
        this.right_select = right_select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, which lets readValue restore either a Long or
        // null.
        dest.writeValue(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeInt(this.cate_id);
        dest.writeString(this.tip);
        dest.writeInt(this.isRight);
        // A null option list is recorded as null and comes back from createStringArrayList as null
        // rather than as an empty list.
        dest.writeStringList(this.all_select);
        dest.writeStringList(this.right_select);
    }

    protected ProblemBean(Parcel in) {
        // The cast is needed because readValue returns Object; the Long class loader suffices
        // since Long is a platform class.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readInt();
        this.title = in.readString();
        this.cate_id = in.readInt();
        this.tip = in.readString();
        this.isRight = in.readInt();
        this.all_select = in.createStringArrayList();
        this.right_select = in.createStringArrayList();
    }

    public static final Creator<ProblemBean> CREATOR = new Creator<ProblemBean>() {
        @Override
        public ProblemBean createFromParcel(Parcel source) {
            return new ProblemBean(source);
        }

        @Override
        public ProblemBean[] newArray(int size) {
            return new ProblemBean[size];
        }
    };

    /**
     * Accepts a boxed id that may be null and otherwise assigns the same fields as the
     * primitive-long overload.
     */
    public ProblemBean(Long id, int type, String title, int cate_id, String tip, int isRight, List<String> all_select, List<String> right_select) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.cate_id = cate_id;
        this.tip = tip;
        this.isRight = isRight;
        this.all_select = all_select;
        this.right_select = right_select;
    }
}
