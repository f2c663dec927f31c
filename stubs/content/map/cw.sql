-- Sample region database for region id "17" (file name "cw"); build with:
--   sqlite3 cw.sqlite < cw.sql
-- Schema matches AppDatabase_Impl (version 3).
PRAGMA user_version = 3;

CREATE TABLE list_menu (id INTEGER PRIMARY KEY NOT NULL, mid TEXT, mru TEXT, men TEXT, mde TEXT, mfr TEXT, mit TEXT, mpt TEXT, mes TEXT, mja TEXT, mko TEXT, mzh TEXT, primmid INTEGER, tid INTEGER);
CREATE TABLE points (id INTEGER PRIMARY KEY NOT NULL, title TEXT, icon TEXT, lat REAL NOT NULL, lng REAL NOT NULL, uid INTEGER, lang TEXT, rp INTEGER, cat_id INTEGER, `desc` TEXT, descu TEXT, fav INTEGER, owner TEXT, pic_a TEXT);
CREATE VIRTUAL TABLE virtual_addr USING fts4(addr, search, lat, lng);
CREATE TABLE wiki_category_name (id INTEGER PRIMARY KEY NOT NULL, lang TEXT, catid INTEGER NOT NULL, title TEXT);

-- The one menu entry: the attractions list (mid '7', tid 4); each name equals the app's attractions_full in that language.
INSERT INTO list_menu (id, mid, mru, men, mde, mfr, mit, mpt, mes, mja, mko, mzh, primmid, tid) VALUES
    (1, '7', 'Достопримечательности', 'Attractions', 'Sehenswürdigkeiten', 'Attractions touristiques', 'Attrazioni', 'Atrações', 'Atracciones', '観光スポット', '명소', '景点', NULL, 4);

-- Attractions (cat_id 7), inside the sample road graph (lat 28.440..28.480, lng -16.280..-16.230).
INSERT INTO points (id, title, icon, lat, lng, uid, lang, rp, cat_id, `desc`, descu, fav, owner, pic_a) VALUES
    (1, 'Auditorio de Tenerife', '', 28.4555, -16.2500, 101, 'en', 5, 7, 'Concert hall with a white sail-shaped roof on the seafront.', '', NULL, '', ''),
    (2, 'Palmetum', '', 28.4530, -16.2560, 102, 'en', 3, 7, 'Botanical garden of palms on a former landfill hill.', '', NULL, '', ''),
    (3, 'Plaza de España', '', 28.4680, -16.2450, 103, 'en', 2, 7, 'The city''s main square by the harbour, with a large pool.', '', NULL, '', ''),
    (4, 'Parque García Sanabria', '', 28.4720, -16.2540, 104, 'en', NULL, 7, 'Shaded city park with fountains and a flower clock.', '', NULL, '', ''),
    (5, 'Museum of Nature and Archaeology', '', 28.4640, -16.2480, 105, 'en', 1, 7, 'Natural history and Guanche archaeology collections.', '', NULL, '', '');

-- Points of other categories, found by title for the wiki-category layers.
INSERT INTO points (id, title, icon, lat, lng, uid, lang, rp, cat_id, `desc`, descu, fav, owner, pic_a) VALUES
    (6, 'Municipal Museum of Fine Arts', '', 28.4675, -16.2505, 201, 'en', NULL, 30, 'Paintings and sculpture in a former convent building.', '', NULL, '', ''),
    (7, 'Military History Museum', '', 28.4700, -16.2470, 202, 'en', NULL, 30, 'Arms and history of the island''s defence.', '', NULL, '', ''),
    (8, 'Las Teresitas Beach', '', 28.5080, -16.1860, 301, 'en', NULL, 31, 'Long golden-sand beach behind a breakwater.', '', NULL, '', ''),
    (9, 'Las Gaviotas Beach', '', 28.5000, -16.1800, 302, 'en', NULL, 31, 'Small dark-sand beach below the cliffs.', '', NULL, '', '');

-- Wiki category names: catid 20 is Museum, catid 19 is Beach; languages interleaved by id.
INSERT INTO wiki_category_name (id, lang, catid, title) VALUES
    (1, 'en', 20, 'Museum'),
    (2, 'ru', 19, 'Пляж'),
    (3, 'de', 20, 'Museum'),
    (4, 'fr', 19, 'Plage'),
    (5, 'es', 20, 'Museo'),
    (6, 'it', 19, 'Spiaggia'),
    (7, 'pt', 20, 'Museu'),
    (8, 'ja', 20, '博物館'),
    (9, 'en', 19, 'Beach'),
    (10, 'ru', 20, 'Музей'),
    (11, 'de', 19, 'Strand'),
    (12, 'fr', 20, 'Musée'),
    (13, 'es', 19, 'Playa'),
    (14, 'it', 20, 'Museo'),
    (15, 'pt', 19, 'Praia');

-- Street addresses for the full-text address search.
INSERT INTO virtual_addr (addr, search, lat, lng) VALUES
    ('Calle del Castillo 12, Santa Cruz de Tenerife', 'calle del castillo santa cruz tenerife', 28.4660, -16.2490);
INSERT INTO virtual_addr (addr, search, lat, lng) VALUES
    ('Rambla de Santa Cruz 40', 'rambla de santa cruz', 28.4710, -16.2520);
INSERT INTO virtual_addr (addr, search, lat, lng) VALUES
    ('Avenida de Anaga 5', 'avenida de anaga', 28.4650, -16.2430);
INSERT INTO virtual_addr (addr, search, lat, lng) VALUES
    ('Calle de la Noria 8', 'calle de la noria', 28.4610, -16.2510);
