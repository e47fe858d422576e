// Stands in for the app's backend data store: the in-memory state of the stub API server, loaded
// from stubs/server/seed.json (the real service keeps accounts, topics, comments, coaches, slots,
// bookings and orders in its own database).
//
// Demo accounts in seed.json (password 123456 for all):
//   13800000001  complete profile, token type 1, activated, not a paying member (tests may call
//                StubServer.markPaid), past bookings, comments with replies and likes, company linked
//   13800000002  no profile yet: login answers status 5 (settle)
//   13800000003  complete, token type 3 (enterprise account, business bookings), activated
//   13800000004  complete, token type 1, NOT activated (activate 0)
//   13800000005  complete, token type 2 (home and profile tabs only), activated, company linked, one upcoming
//                session its company arranged (coach 1, topic 101, in two days at 10:30)
//   13800000006  complete, token type 3 (enterprise account), activated, no bookings yet
//   13800000011, 13800000012  complete accounts used as other commenters
//   any other phone: login answers status 3 (register)
package stubserver;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    public static class Settings {
        public String imAppId;
        public String imSecret;
        public String customerServiceIm;
        public String surveyUrl;
        public String companyImage;
        public String appointIcon;
        public String defaultAvatar;
        public String wechatAppId;
        public String wechatPartnerId;
        public String wechatKey;
        public String alipayAppId;
        public int smsTtlSeconds;
        public String coachIntroTitle;
        public String coachIntroSubTitle1;
        public String coachIntroSubTitle2;
        public String coachIntroVideo;
        public String tipNoBooking;
    }

    public static class Splash {
        public List<String> guide;
        public String poster;
    }

    public static class Banner {
        public String img;
        public String jumpUrl;
        public String title;
    }

    public static class Named {
        public int id;
        public String title;
    }

    public static class City {
        public String id;
        public String pid;
        public String title;
    }

    public static class User {
        public long id;
        public String phone;
        public String password;
        public boolean settled;
        public int type;
        public int activate;
        public String nickName;
        public int sex;
        public String headImage;
        public Integer identityId;
        public Integer industryId;
        public String cityId;
        public String company;
        public int companyExpireDays;
        public int appType;
        public int joinDaysAgo;
        transient LocalDate joinDate;
        transient LocalDate companyExpire;
        transient LocalDate paidUntil;
        transient LocalDateTime aboutReadAt;
        transient int avatarVersion;
    }

    public static class Domain {
        public String id;
        public String title;
        public String color;
        public String colorImg;
        public String introduce;
    }

    public static class Topic {
        public long id;
        public String domainId;
        public String title;
        public String tag;
        public String introduce;
        public int collectCount;
        public int shareCount;
        public List<String> coachIds;
        transient Set<Long> collectors;
    }

    public static class Job {
        public String company;
        public String introduce;
    }

    public static class Coach {
        public String id;
        public String username;
        public String avatar;
        public String domainId;
        public List<String> domainIds;
        public String cardColor;
        public String imId;
        public boolean recommend;
        public String introduce;
        public String identification;
        public List<String> tags;
        public List<Job> jobs;
        public List<Integer> slotDays;
        public List<String> slotTimes;
        public int slotMinutes;
    }

    public static class Slot {
        String progId;
        String coachId;
        LocalDateTime start;
        int minutes;
        Long bookingId;
    }

    public static class Like {
        long id;
        long userId;
        LocalDateTime time;
    }

    public static class Comment {
        public long id;
        public long topicId;
        public Long userId;
        public String coachId;
        public Long rootId;
        public Long replyTo;
        public String content;
        public int minutesAgo;
        public String city;
        public List<Long> likedBy;
        transient LocalDateTime time;
        transient List<Like> likes;
    }

    public static class Plan {
        public String id;
        public String title;
        public String originalCost;
        public String discountedPrice;
        public String preferential;
        public String tag;
        public String introduce;
        public String effectiveTime;
        public int months;
        public int fristCount;
        public int reCount;
        public int giveFristCount;
        public int giveReCount;
        public int reBuy;
        public int buyCount;
        public int sort;
        public int status;
        public int type;
    }

    public static class Booking {
        public long id;
        public long userId;
        public String coachId;
        public Long topicId;
        public int dayOffset;
        public String time;
        public int minutes;
        public boolean business;
        public String absContent;
        transient LocalDateTime start;
        transient String progId;
    }

    public static class Order {
        long id;
        long userId;
        String planId;
        String price;
        int payType;
        boolean paid;
        LocalDateTime created;
        String outTradeNo;
    }

    public static class SmsCode {
        String phone;
        String code;
        LocalDateTime expires;
    }

    // seed.json content
    public Settings settings;
    public Splash splash;
    public List<Banner> banners;
    public List<Named> identities;
    public List<Named> industries;
    public List<City> cities;
    public List<User> users;
    public List<Domain> domains;
    public List<Topic> topics;
    public List<Coach> coaches;
    public List<Comment> comments;
    public List<Plan> plans;
    public List<Booking> bookings;

    // runtime state
    transient List<Order> orders;
    transient List<Slot> slots;
    transient Map<String, Long> tokens;
    transient Map<String, SmsCode> smsCodes;
    transient long nextId;

    public static State load(Path seedFile) throws Exception {
        State s;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, State.class);
        }
        s.init();
        return s;
    }

    private void init() {
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        orders = new ArrayList<>();
        slots = new ArrayList<>();
        tokens = new HashMap<>();
        smsCodes = new HashMap<>();
        long max = 0;
        for (User u : users) {
            u.joinDate = today.minusDays(u.joinDaysAgo);
            if (u.company != null && !u.company.isEmpty()) {
                u.companyExpire = today.plusDays(u.companyExpireDays);
            }
            u.aboutReadAt = now.minusDays(1);
            max = Math.max(max, u.id);
        }
        for (Topic t : topics) {
            t.collectors = new HashSet<>();
            max = Math.max(max, t.id);
        }
        for (Comment c : comments) {
            c.time = now.minusMinutes(c.minutesAgo);
            c.likes = new ArrayList<>();
            max = Math.max(max, c.id);
        }
        for (Comment c : comments) {
            if (c.likedBy != null) {
                for (Long uid : c.likedBy) {
                    Like l = new Like();
                    l.id = ++max;
                    l.userId = uid;
                    l.time = c.time.plusMinutes(10);
                    c.likes.add(l);
                }
            }
        }
        for (Coach c : coaches) {
            for (Integer d : c.slotDays) {
                for (String t : c.slotTimes) {
                    Slot sl = new Slot();
                    sl.coachId = c.id;
                    sl.start = LocalDateTime.of(today.plusDays(d), LocalTime.parse(t));
                    sl.minutes = c.slotMinutes;
                    sl.progId = progId(c.id, sl.start);
                    slots.add(sl);
                }
            }
        }
        for (Booking b : bookings) {
            b.start = LocalDateTime.of(today.plusDays(b.dayOffset), LocalTime.parse(b.time));
            b.progId = progId(b.coachId, b.start);
            Slot sl = slot(b.progId);
            if (sl != null) {
                sl.bookingId = b.id;
            }
            max = Math.max(max, b.id);
        }
        nextId = max + 1000;
    }

    static String progId(String coachId, LocalDateTime start) {
        return coachId + "-" + start.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
    }

    long newId() {
        return nextId++;
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    User user(Long id) {
        if (id == null) return null;
        for (User u : users) {
            if (u.id == id) return u;
        }
        return null;
    }

    Topic topic(String id) {
        for (Topic t : topics) {
            if (String.valueOf(t.id).equals(id)) return t;
        }
        return null;
    }

    Domain domain(String id) {
        for (Domain d : domains) {
            if (d.id.equals(id)) return d;
        }
        return null;
    }

    Coach coach(String id) {
        for (Coach c : coaches) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    Slot slot(String progId) {
        for (Slot s : slots) {
            if (s.progId.equals(progId)) return s;
        }
        return null;
    }

    Comment comment(String id) {
        for (Comment c : comments) {
            if (String.valueOf(c.id).equals(id)) return c;
        }
        return null;
    }

    Booking booking(String id) {
        for (Booking b : bookings) {
            if (String.valueOf(b.id).equals(id)) return b;
        }
        return null;
    }

    Plan plan(String id) {
        for (Plan p : plans) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    Map<String, City> citiesById() {
        Map<String, City> m = new LinkedHashMap<>();
        for (City c : cities) m.put(c.id, c);
        return m;
    }

    boolean isPaid(User u) {
        return u != null && u.paidUntil != null && !u.paidUntil.isBefore(LocalDate.now());
    }

    boolean hasCompanyService(User u) {
        return u != null && u.companyExpire != null && !u.companyExpire.isBefore(LocalDate.now());
    }

    List<Booking> bookingsOf(User u) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings) {
            if (u != null && b.userId == u.id) list.add(b);
        }
        return list;
    }

    static LocalDateTime end(Booking b) {
        return b.start.plusMinutes(b.minutes);
    }

    // the user's nearest booking that has not ended yet
    Booking upcoming(User u) {
        Booking best = null;
        LocalDateTime now = LocalDateTime.now();
        for (Booking b : bookingsOf(u)) {
            if (end(b).isAfter(now) && (best == null || b.start.isBefore(best.start))) best = b;
        }
        return best;
    }

    // finished bookings, newest first
    List<Booking> past(User u) {
        List<Booking> list = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (Booking b : bookingsOf(u)) {
            if (!end(b).isAfter(now)) list.add(b);
        }
        list.sort((a, b) -> b.start.compareTo(a.start));
        return list;
    }

    void deleteUser(User u) {
        users.remove(u);
        tokens.values().removeIf(id -> id == u.id);
        LocalDateTime now = LocalDateTime.now();
        for (Booking b : new ArrayList<>(bookings)) {
            if (b.userId == u.id && end(b).isAfter(now)) {
                Slot sl = slot(b.progId);
                if (sl != null) sl.bookingId = null;
                bookings.remove(b);
            }
        }
        orders.removeIf(o -> o.userId == u.id);
        for (Topic t : topics) t.collectors.remove(u.id);
        for (Comment c : comments) c.likes.removeIf(l -> l.userId == u.id);
    }
}
