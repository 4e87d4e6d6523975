/*
 * Holds one album item: name, storage path, thumbnail, price, title, author, URL and creation
 * time, each stored as a String or a nullable wrapper. It has a nine-argument constructor, a
 * no-argument constructor and getters and setters. Album.getDetails returns lists of these
 * objects, loaded through the session's ResultBeanDao. The class keeps no session link of its own,
 * so changes are saved only by passing the object to that DAO.
 */
package app.dao;

public class ItemDetail {

    private Long id;
    private String name; // 名称
    private String path; // 存储路径
    private String thumbnail; // 缩略图
    /**
     * This is a nullable Double, so a caller that unboxes getPrice into a double gets a
     * NullPointerException when no price was set.
     */
    private Double price; //价格
    private String title; //标题
    private String author; // 作者
    private String url; // url 地址
    private Long createTime; // 创建时间

    /**
     * Arguments run id, name, path, thumbnail, price, title, author, url, createTime. Several
     * String parameters sit side by side, so swapping any two still compiles but puts values in
     * the wrong fields.
     */
    public ItemDetail(Long id, String name, String path, String thumbnail, Double price, String title, String author, String url, Long createTime) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.thumbnail = thumbnail;
        this.price = price;
        this.title = title;
        this.author = author;
        this.url = url;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Double getPrice() {
        return price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(Double price) {
        this.price = price;
    }


    public ItemDetail() {
    }

}
