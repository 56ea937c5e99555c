/*
 * A page of notifications, with counter and count beside the list. Each NotifyMsg carries ids,
 * title, content, type codes, read state, author, tags and attached files. Everything is read-only
 * and filled by deserialization: ints default to 0 and boxed Integers to null when the input omits
 * them.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class NotifyMsgBean implements Serializable {

    /**
     * Both counts are boxed and can be null independently of each other.
     */
    private Integer counter;
    private Integer count;
    private List<NotifyMsg> list;

    public Integer getCounter() {
        return counter;
    }

    public Integer getCount() {
        return count;
    }

    public List<NotifyMsg> getList() {
        return list;
    }

    public static class NotifyMsg implements Serializable {

        private int msgId;
        private String title;
        private String msgContent;
        private int msgType;
        /**
         * Boxed while msgType is a plain int, so only this type code can be null.
         */
        private Integer msgContentType;
        private int status;
        /**
         * isRead and readed are two distinct fields with their own getters; nothing here derives
         * one from the other.
         */
        private int isRead;
        private int readed;
        private int total;
        private String publishedTime;
        private CreatorInfo createInfo;
        /**
         * Plain tag strings; the list itself is null when missing.
         */
        private List<String> taglist;
        private List<MsgFileBean> groupSummaryList;

        public int getMsgId() {
            return msgId;
        }

        public String getTitle() {
            return title;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public int getMsgType() {
            return msgType;
        }

        public Integer getMsgContentType() {
            return msgContentType;
        }

        public int getStatus() {
            return status;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getReaded() {
            return readed;
        }

        public int getTotal() {
            return total;
        }

        public String getPublishedTime() {
            return publishedTime;
        }

        public CreatorInfo getCreateInfo() {
            return createInfo;
        }

        public List<String> getTaglist() {
            return taglist;
        }

        public List<MsgFileBean> getGroupSummaryList() {
            return groupSummaryList;
        }

        /**
         * One file of groupSummaryList: a name, a URL, an image string, content, and a boxed file
         * type code that may be null.
         */
        public static class MsgFileBean implements Serializable {

            private Integer fileTypeExt;
            private String fileName;
            private String fileUrl;
            private String image;
            private String content;

            public Integer getFileTypeExt() {
                return fileTypeExt;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getImage() {
                return image;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
