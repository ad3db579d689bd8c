/*
 * Response model with three nested levels: the top object holds a list of groups, each group has a
 * type string and a list of entries, and each entry has an id, a name, a download string and two
 * image strings. Each level's toString prints its list through List.toString, which calls each
 * element's toString, so printing the top object prints the whole tree.
 */
package com.norlaro.lib_common.api.entity.watchface;

import java.util.List;

public class ApiWatchFaceBean {

    /**
     * Null until set; toString then prints watchface=null rather than failing.
     */
    private List<WatchfaceBean> watchface;

    public List<WatchfaceBean> getWatchface() {
        return watchface;
    }

    public void setWatchface(List<WatchfaceBean> watchface) {
        this.watchface = watchface;
    }

    @Override
    public String toString() {
        return "WatchFaceBean{" +
                "watchface=" + watchface +
                '}';
    }

    /**
     * Shares its simple name with the top-level WatchfaceBean in this package, so imports have to
     * name the nested one explicitly.
     */
    public static class WatchfaceBean {

        private String type;
        private List<WatchfacesBean> watchfaces;

        public String getType() {
            return type;
        }

        public List<WatchfacesBean> getWatchfaces() {
            return watchfaces;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWatchfaces(List<WatchfacesBean> watchfaces) {
            this.watchfaces = watchfaces;
        }

        @Override
        public String toString() {
            return "WatchfaceBean{" +
                    "type='" + type + '\'' +
                    ", watchfaces=" + watchfaces +
                    '}';
        }

        public static class WatchfacesBean {

            private String defaultimg;
            private String download;
            private int id;
            private String name;
            private String quenchimg;


            public String getDefaultimg() {
                return defaultimg;
            }

            public String getDownload() {
                return download;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getQuenchimg() {
                return quenchimg;
            }

            public void setDefaultimg(String defaultimg) {
                this.defaultimg = defaultimg;
            }

            public void setDownload(String download) {
                this.download = download;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setQuenchimg(String quenchimg) {
                this.quenchimg = quenchimg;
            }

            @Override
            public String toString() {
                // The id field is left out of this string, so two entries that differ only in id
                // print the same.
                return "WatchfacesBean{" +
                        "name='" + name + '\'' +
                        ", defaultimg='" + defaultimg + '\'' +
                        ", quenchimg='" + quenchimg + '\'' +
                        ", download='" + download + '\'' +
                        '}';
            }
        }
    }
}
