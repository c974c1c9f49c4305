/*
 * Holds one saved record: a creation timestamp, a weight result, text fields for memo, address,
 * time, year, month, day and week, and three lists of fish entries, fishing-way entries and photo
 * strings. Setters store what they are given, and getters return the same references, lists
 * included. Equality and hashing read every field except the three lists, so two records that
 * differ only in their lists count as equal and hash alike.
 */
package flc.ast.bean;

import java.util.List;
import java.util.Objects;

import stark.common.basic.bean.BaseBean;

public class RecordBean extends BaseBean
{
    private long createDateTime;

    private String memo;
    private String year;
    private String month;
    private String day;
    private String address;
    private String time;
    private String week;
    /**
     * The three list fields are left out of equals and hashCode, so editing them never changes a
     * record's equality or hash.
     */
    private List<FishBean> fishBeans;
    private List<FishWayBean> fishWayBeans;
    private List<String> photoList;

    private float weight; //重量结果

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordBean that = (RecordBean) o;
        // Float.valueOf boxes this weight and that.weight is autoboxed, so the comparison uses
        // Float.equals: NaN matches NaN, while 0.0f and -0.0f do not match, unlike a plain == on
        // floats.
        return createDateTime == that.createDateTime &&
                Float.valueOf(weight).equals(that.weight) &&
                Objects.equals(time, that.time) &&
                Objects.equals(address, that.address) &&
                Objects.equals(memo, that.memo) &&
                Objects.equals(year, that.year) &&
                Objects.equals(month, that.month) &&
                Objects.equals(day, that.day) &&
                Objects.equals(week, that.week);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same nine fields that equals compares, so equal records always share a hash;
        // weight boxes to Float, whose hash agrees with Float.equals.
        return Objects.hash(weight, time, address, memo, year, month, day, week, createDateTime);
    }


    public float getWeight()
    {
        return weight;
    }

    public void setWeight(float weight)
    {
        this.weight = weight;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getMemo()
    {
        return memo;
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public String getYear()
    {
        return year;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

    public String getMonth()
    {
        return month;
    }

    public void setMonth(String month)
    {
        this.month = month;
    }

    public String getDay()
    {
        return day;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    public String getWeek()
    {
        return week;
    }

    public void setWeek(String week)
    {
        this.week = week;
    }

    public long getCreateDateTime()
    {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime)
    {
        this.createDateTime = createDateTime;
    }

    public List<FishBean> getFishBeans()
    {
        return fishBeans;
    }

    public void setFishBeans(List<FishBean> fishBeans)
    {
        // Stores the caller's list reference without copying, so later changes to that list show
        // through getFishBeans.
        this.fishBeans = fishBeans;
    }

    public List<FishWayBean> getFishWayBeans()
    {
        return fishWayBeans;
    }

    public void setFishWayBeans(List<FishWayBean> fishWayBeans)
    {
        this.fishWayBeans = fishWayBeans;
    }

    public List<String> getPhotoList()
    {
        return photoList;
    }

    public void setPhotoList(List<String> photoList)
    {
        this.photoList = photoList;
    }
}
