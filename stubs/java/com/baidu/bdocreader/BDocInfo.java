// Stands in for the Baidu BDocReader SDK's BDocInfo: it only holds the document's details.
package com.baidu.bdocreader;

/** Which document to read (host, id, format, token), its title, page count and first page. */
public class BDocInfo {
    private final String host;
    private final String docId;
    private final String format;
    private final String token;
    private int totalPage;
    private String docTitle;
    private int startPage;

    public BDocInfo(String host, String docId, String format, String token) {
        this.host = host;
        this.docId = docId;
        this.format = format;
        this.token = token;
    }

    public BDocInfo setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        return this;
    }

    public BDocInfo setDocTitle(String docTitle) {
        this.docTitle = docTitle;
        return this;
    }

    public BDocInfo setStartPage(int startPage) {
        this.startPage = startPage;
        return this;
    }

    public int getStartPage() {
        return startPage;
    }
}
