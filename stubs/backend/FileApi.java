// Stand-in for the backend's file store (utils/photoselector/UploadManager): multipart upload kept in memory, files served back under /files/.
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import okhttp3.MultipartReader;
import okio.Buffer;

public class FileApi {
    public static void register(Backend b) throws Exception {
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        // A small PDF for the pages' downloads (downLoadPDF).
        files.put("sample.pdf", "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n"
                .getBytes(StandardCharsets.ISO_8859_1));
        // A small photo for the pages' savePhoto.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        files.put("sample.png", png.toByteArray());
        // A blank answer sheet, light grey in A4's proportions, for the papers' page images.
        BufferedImage sheet = new BufferedImage(210, 297, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = sheet.createGraphics();
        g.setColor(new Color(0xE0E0E0));
        g.fillRect(0, 0, 210, 297);
        g.dispose();
        png = new ByteArrayOutputStream();
        ImageIO.write(sheet, "png", png);
        files.put("sheet.png", png.toByteArray());

        b.route("/api/file/upload", c -> {
            String boundary = c.type == null ? null : c.type.replaceFirst("^multipart/form-data;.*boundary=\"?([^\";]+)\"?.*$", "$1");
            if (boundary == null || boundary.equals(c.type)) return fail(1, "请选择要上传的文件");
            try (MultipartReader reader = new MultipartReader(new Buffer().write(c.raw), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    if (disposition == null || !disposition.matches("(?s).*\\bname=\"file\".*")) continue;
                    String name = disposition.replaceFirst("(?s)^.*filename=\"([^\"]*)\".*$", "$1");
                    byte[] bytes = part.body().readByteArray();
                    if (bytes.length == 0 || name.equals(disposition) || name.isEmpty()) return fail(1, "上传的文件为空");
                    String path = "/files/" + b.newId() + "_" + name.replaceAll("[/\\\\]", "_");
                    files.put(path.substring(7), bytes);
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("fullPath", b.url() + path);
                    data.put("path", path);
                    return ok(data);
                }
            }
            return fail(1, "请选择要上传的文件");
        });

        b.routeOpen("/files/*", c -> {
            byte[] bytes = files.get(c.path.substring(7));
            if (bytes == null) {
                c.status = 404;
                return fail(404, "文件不存在");
            }
            c.reply = bytes;
            c.replyType = c.path.endsWith(".pdf") ? "application/pdf" : c.path.endsWith(".png") ? "image/png" : "application/octet-stream";
            return null;
        });
    }
}
