// Stand-in for the media and storage hosts the app loads pictures and videos from, and for the IP lookup (checkip.amazonaws.com, api.ipgeolocationapi.com).
package stubserver;

import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A GET that no other part answers is a media path when it names a picture (*.png, *.jpg, ..., any
 * path of a picture host, or a picture service's path) or a video (*.mp4): a picture is answered
 * with a plain placeholder drawn here (a grey disc), a video with the clip this server holds, a
 * second of silent AAC in an MP4 made here; a Range ("bytes=N-" or "bytes=N-M") is answered with
 * those bytes. checkip answers the caller's address as text; the geolocation service answers the
 * country of an address a test placed with {@link #locate}, and 404 for any other.
 */
public final class MediaApi {
    static final String CHECKIP_HOST = "checkip.amazonaws.com";
    static final String GEO_HOST = "api.ipgeolocationapi.com";
    /** Hosts whose every path is a picture (sized placeholders: picsum.photos/800/600, placehold.co/1280x720). */
    static final Set<String> PICTURE_HOSTS = Set.of("picsum.photos", "placehold.co");
    /** Picture services on hosts with other APIs (a chat location's map, a taxi ride's route). */
    static final Set<String> PICTURE_PATHS = Set.of("maps.googleapis.com/maps/api/staticmap", "taxi.example/maps/static");
    private static final Pattern PICTURE = Pattern.compile(".*\\.(png|jpe?g|gif|webp|bmp)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern VIDEO = Pattern.compile(".*\\.mp4$", Pattern.CASE_INSENSITIVE);
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final Map<String, String[]> places = new HashMap<>();
    private byte[] placeholder, clip;

    MediaApi(Router router) {
        router.get(CHECKIP_HOST, "", req -> Reply.bytes(200, (req.caller + "\n").getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8"));
        router.get(GEO_HOST, "geolocate/{ip}", this::geolocate);
    }

    /** Places the address in a country: its name and GEC code (e.g. "Nepal", "NP"); a null name forgets it. */
    public synchronized void locate(String address, String name, String gec) {
        if (name == null) places.remove(address);
        else places.put(address, new String[]{name, gec});
    }

    private synchronized Reply geolocate(Request req) {
        String[] place = places.get(req.pathParam("ip"));
        if (place == null) return Reply.json(404, Map.of("message", "No country is known for this address."));
        return Reply.json(200, Map.of("name", place[0], "gec", place[1]));
    }

    /** The picture or video of a media path, or null when the request is none. */
    synchronized Reply file(Request req) {
        if (!req.method.equals("GET") || req.path.isEmpty()) return null;
        String name = req.path.get(req.path.size() - 1);
        if (PICTURE.matcher(name).matches() || PICTURE_HOSTS.contains(req.host) || PICTURE_PATHS.contains(req.host + "/" + String.join("/", req.path))) {
            // Every picture path gets the same 96x96 grey-disc PNG, whatever size the path asks
            // for. picsum.photos/800/600 itself answers an 800x600 picture, and the static maps
            // service answers the map its query describes.
            if (placeholder == null) placeholder = drawPlaceholder();
            return range(req, placeholder, "image/png");
        }
        if (VIDEO.matcher(name).matches()) {
            if (clip == null) clip = makeClip();
            return range(req, clip, "video/mp4");
        }
        return null;
    }

    private static Reply range(Request req, byte[] bytes, String type) {
        Matcher m = RANGE.matcher(String.valueOf(req.header("Range")));
        if (!m.matches()) return Reply.bytes(200, bytes, type);
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? bytes.length : Math.min(bytes.length, Integer.parseInt(m.group(2)) + 1);
        if (from >= bytes.length || from >= to) return Reply.bytes(416, new byte[0], type);
        return Reply.bytes(206, Arrays.copyOfRange(bytes, from, to), type);
    }

    private static byte[] drawPlaceholder() {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEEEEE));
        g.fillRect(0, 0, 96, 96);
        g.setColor(new Color(0xBDBDBD));
        g.fillOval(24, 24, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** AAC LC, 44.1 kHz, mono: 44 ADTS frames of 1024 samples, each an empty raw block, muxed into an MP4. */
    private static byte[] makeClip() {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x40, 0x01, (byte) 0x3F, (byte) 0xFC, 0x00, 0x00};
        byte[] adts = new byte[frame.length * 44];
        for (int i = 0; i < 44; i++) System.arraycopy(frame, 0, adts, i * frame.length, frame.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Movie movie = new Movie();
            movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(adts)));
            new DefaultMp4Builder().build(movie).writeContainer(Channels.newChannel(out));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
