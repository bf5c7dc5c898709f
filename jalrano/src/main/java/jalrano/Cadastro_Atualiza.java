/*
 * Edits a user's registration record over an already-open socket to a server, using requests made
 * of an int code followed by DataInput/DataOutput UTF strings. The constructor picks the mode. A
 * manager first gets a list of user names (code 1278) and picks one with OK (code 1000), while any
 * other user has their own record fetched at once (code 1270). The loaded record fills the text
 * fields, AH, AI, ACR and the Tipo_USER_ strings, which the menu items and the type button pass to
 * separate editor windows. Save reads those editors' results from static fields and sends code
 * 121, while cancel sends code 122; both then close this frame and reshow the window that opened
 * it.
 */
package jalrano;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 *
 *           MENU PARA O CADASTRO DE USUARIOS
 *
 *           *** GERENTES PODEM ATUALIZAR AS INFORMACOES DE TODOS OS OUTROS USUARIOS
 *           *** OS DEMAIS USUARIOS PODEM ATUALIZAR APENAS AS SUAS INFORMACOES
 *
 */
public class Cadastro_Atualiza extends javax.swing.JFrame {

    /**
     * Window that opened this form; the constructor disposes it, and save or cancel makes it
     * visible again.
     */
    private JFrame aux;
    /**
     * Socket shared with the caller. Each handler wraps its streams anew, so requests and replies
     * must keep the exact order the server expects. Nothing in this class closes it.
     */
    private Socket armazena_cliente;
    /**
     * Login whose record is shown; in manager mode it is replaced by the name chosen in the combo
     * box.
     */
    private String User_Login;
    /**
     * AH, AI and ACR hold the skills, interests and courses strings as read from the server, and
     * are handed unchanged to the editor windows; the five Tipo_USER_ strings hold the role flags
     * of the loaded user.
     */
    private String AH, AI, ACR, Tipo_USER_GER_PROJ, Tipo_USER_ANA_SIS, Tipo_USER_DESG, Tipo_USER_PROG, Tipo_USER_TEST;
    /**
     * Count how often each editor window has been opened from this frame; reset to 0 in the
     * constructor and raised after each opening, so the first editor receives 0.
     */
    public int cont_AH, cont_AI, cont_ACR;
    /**
     * aux_progx comes from the constructor argument, while aux_progx2, tester and desg are set
     * only in OKActionPerformed, so outside manager mode they are still null when passed to
     * Escrita_Habilidades.
     */
    private String aux_progx, aux_progx2, tester, desg;

    /**
     * Builds the form for user Login, with x as the window to return to. tipo_GER_PROJx must be
     * non-null because equals is called on it, and the value "ON" selects manager mode. The socket
     * exchange runs inside the constructor, so construction blocks until the server answers.
     */
    public Cadastro_Atualiza(JFrame x, Socket cliente, String Login, String tipo_GER_PROJx, String tipo_Progx) {

        /**
         *
         *           *** VERIFICA QUEM ACESSOU O MENU
         *           *** CASO O USUARIO QUE ACESSOU O MENU FOR UM GERENTE,
         *           *** ELE SERAH CAPAZ DE ALTERAR * AS INFORMACOES DE QUAISQUER DOS DEMAIS USUARIOS
         *           *** CASO CONTRARIO, ELE SERAH CAPAZ DE ALTERAR APENAS AS PROPRIAS INFORMACOES
         *
         */
        x.dispose();
        setTitle("ATUALIZAR CADASTRO");
        aux = x;                            // SALVA A ULTIMA JANELA VISITADA
        armazena_cliente = cliente;         // TOMADA DE CONEXAO COM O SERVIDOR
        User_Login = Login;                 // USUARIO DA SESSAO ATUAL
        cont_AH = 0;
        cont_AI = 0;
        cont_ACR = 0;
        // Clears the static results of the three editor windows in one chained assignment, so a
        // save from this frame sends the placeholder markers unless an editor has stored new text
        // since this form opened.
        Escrita_Habilidades.retorna_habilidades = Escrita_Interesses.retorna_interesses = Escrita_Cursos_Realizados.retorna_cursos_realizados = null;

        // The caller's programmer value, kept only to pass on to the skills editor.
        aux_progx = tipo_Progx;

        // initComponents must run before any of the widget calls below, since it creates every
        // widget field; setLocationRelativeTo(null) then centres the packed frame on the screen.
        initComponents();
        setLocationRelativeTo(null);

        /*              CONFIGURACOES GERAIS                */
        /*                NAO ALTERAR                       */
        final BufferedImage image = new BufferedImage(16,16, BufferedImage.TYPE_INT_ARGB );
        // A new TYPE_INT_ARGB image starts with every pixel zero, which is fully transparent, so
        // the frame gets a blank 16 by 16 icon in place of the default one.
        setIconImage(image);
        /*                   FIM                            */
        Nomes.setEditable(false);
        Nomes.setVisible(false);
        OK.setVisible(false);

        // Manager mode: only the picker and OK are visible until a user is chosen, and Save is
        // hidden so nothing can be sent before a record has been loaded.
        if (tipo_GER_PROJx.equals("ON")) {

            Nomes.setVisible(true);
            OK.setVisible(true);
            Atualiza_Login.setVisible(false);
            Salvar_e_Sair.setVisible(false);
            Atualiza_Senha.setVisible(false);
            Atualiza_Nome.setVisible(false);
            Atualiza_Formacao.setVisible(false);
            Atualiza_Email.setVisible(false);
            Atualiza_Tipo_Usuario.setVisible(false);
            HAB.setVisible(false);
            INTE.setVisible(false);
            CRE.setVisible(false);

            /**
             *
             *           ***RECEBE OS NOMES DOS USUARIOS DO SERVIDOR
             *           ***E OS EXIBE NA JANELA
             *
             */
            try {
                int cont_aux = 0;
                // The streams are wrapped again on each use; DataOutputStream and DataInputStream
                // add no buffering of their own, so nothing is held back between requests.
                OutputStream tx = armazena_cliente.getOutputStream();
                DataOutputStream canalSaida = new DataOutputStream(tx);
                InputStream rx = armazena_cliente.getInputStream();
                DataInputStream canalEntrada = new DataInputStream(rx);

                // Request 1278 is answered with an int count followed by that many UTF names. A
                // count of 0 leaves the combo box empty, and OK then returns at once because no
                // item is selected.
                int opcao_escolhida = 1278;
                canalSaida.writeInt(opcao_escolhida);

                // The loop reads exactly cont_nomes strings; for example, a count of 3 consumes
                // three readUTF replies and leaves the stream positioned for the next request.
                int cont_nomes = canalEntrada.readInt();

                while (cont_aux < cont_nomes) {
                    String nome_recebido = canalEntrada.readUTF();
                    Nomes.addItem(nome_recebido);
                    cont_aux++;
                }

            } catch (IOException ex) {
                // On an I/O failure the error is only logged and the window still opens with
                // whatever names arrived before it.
                Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            // Own-record mode: request 1270 followed by the user's login returns the full record
            // at once, so the form opens already filled.
            try {

                OutputStream tx = armazena_cliente.getOutputStream();
                DataOutputStream canalSaida = new DataOutputStream(tx);
                InputStream rx = armazena_cliente.getInputStream();
                DataInputStream canalEntrada = new DataInputStream(rx);

                int opcao_escolhida = 1270;
                canalSaida.writeInt(opcao_escolhida);

                canalSaida.writeUTF(User_Login);                             // envia o Login para o servidor

                // The server sends twelve UTF strings in this fixed order, with email after the
                // manager flag. The reads must match it exactly, or later fields would take the
                // wrong values and the stream would fall out of step for later requests.
                // OKActionPerformed reads the same order.
                String senha = canalEntrada.readUTF();                       // recebe a senha
                String nome = canalEntrada.readUTF();                        // recebe o nome
                String formacao = canalEntrada.readUTF();                     // recebe a formacao
                String habilidades = canalEntrada.readUTF();                  // recebe as habilidades
                String interesses = canalEntrada.readUTF();                   // recebe os interesses
                String cursos_realizados = canalEntrada.readUTF();            // recebe os cursos realizados
                String tipo_GER_PROJ = canalEntrada.readUTF();               // se eh gerente de projetos
                String email = canalEntrada.readUTF();                       // recebe o email
                String tipo_ANA_SIS = canalEntrada.readUTF();                // se eh analista de sistemas
                String tipo_DESG = canalEntrada.readUTF();                   // se eh desginer
                String tipo_PROG = canalEntrada.readUTF();                   // se eh programador
                String tipo_TEST = canalEntrada.readUTF();                   // se eh tester

                /*-----------------------------------------------------*/

                Atualiza_Login.setText(User_Login);
                Atualiza_Login.setEditable(false);
                Atualiza_Senha.setText(senha);
                Atualiza_Senha.setEditable(false);
                Atualiza_Nome.setText(nome);
                Atualiza_Formacao.setText(formacao);
                Atualiza_Email.setText(email);

                /*-----------------------------------------------------*/

                AH = habilidades;
                AI = interesses;
                ACR = cursos_realizados;
                Tipo_USER_GER_PROJ = tipo_GER_PROJ;
                Tipo_USER_ANA_SIS = tipo_ANA_SIS;
                Tipo_USER_DESG = tipo_DESG;
                Tipo_USER_PROG = tipo_PROG;
                Tipo_USER_TEST = tipo_TEST;
                Tipo_Usuario.tipo_GER_PROJ = Tipo_USER_GER_PROJ;
                Tipo_Usuario.tipo_ANA_SIS = Tipo_USER_ANA_SIS;
                Tipo_Usuario.tipo_DESG = Tipo_USER_DESG;
                Tipo_Usuario.tipo_PROG = Tipo_USER_PROG;
                Tipo_Usuario.tipo_TEST = Tipo_USER_TEST;

            } catch (IOException ex) {
                // A failed exchange is only logged; the text fields keep their initial content,
                // because they are filled only after all twelve reads succeed.
                Logger.getLogger(Cadastro_Atualiza.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * No-argument constructor used by main: it builds and titles the form but attaches no socket
     * or return window, so armazena_cliente and aux stay null and the mode setup is skipped.
     */
    public Cadastro_Atualiza() {
        initComponents();

        final BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);
        setTitle("ATUALIZAR CADASTRO");
    }

    /**
     * Creates every widget, takes fonts, colours and texts from the resource map for this class,
     * and lays out the info panel, the status bar and the three menus. It ends with pack so the
     * frame takes its preferred size. Widgets start visible, and the constructor hides some of
     * them afterwards.
     */
    private void initComponents() {

        /*
         *              COMECO DOS BOTOES E DAS CAIXAS DE TEXTO.
         */
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        Atualiza_Nome = new JTextField();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel7 = new JLabel();
        Atualiza_Formacao = new JTextField();
        Cadastro_Cancelar = new JButton();
        Salvar_e_Sair = new JButton();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        Atualiza_Login = new JTextField();
        Atualiza_Email = new JTextField();
        jLabel10 = new JLabel();
        Atualiza_Tipo_Usuario = new JButton();
        Nomes = new JComboBox<>();
        OK = new JButton();
        Atualiza_Senha = new JPasswordField();
        jLabel5 = new JLabel();
        jLabel11 = new JLabel();
        statusPanel = new JPanel();

        /*
         *              NAO ALTERAR!
         */
        JSeparator statusPanelSeparator = new JSeparator();
        statusMessageLabel = new JLabel();
        statusAnimationLabel = new JLabel();
        progressBar = new JProgressBar();

        /*
         *              COMECO DAS JANELAS DE HABILIDADES, INTERESSES E CURSOS REALIZADOS.
         */
        jMenuBar1 = new JMenuBar();
        HAB = new JMenu();
        Edithabilities = new JMenuItem();
        INTE = new JMenu();
        EditInterestings = new JMenuItem();
        CRE = new JMenu();
        EditCurses = new JMenuItem();

        /*
         *              CONFIGURACAO DO JFRAME
         */
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // Component names are set so the resource map can bind keys such as "jLabel1.text" to
        // these widgets.
        setName("Form");
        // The resource map comes from the application context of JalraNoApp, keyed to this class,
        // and supplies the fonts, colours and texts set below.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(Cadastro_Atualiza.class);

        /*
         *              COMECO DO PAINEL COM AS INFORMACOES.
         */
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background"));
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        // Every label except jLabel5 and jLabel11 takes its colour from the key
        // "jLabel8.foreground", so changing that one resource recolours all of them.
        jLabel1.setForeground(resourceMap.getColor("jLabel8.foreground"));
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        Atualiza_Nome.setName("Atualiza_Nome"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font"));
        jLabel2.setForeground(resourceMap.getColor("jLabel8.foreground"));
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setFont(resourceMap.getFont("jLabel3.font"));
        jLabel3.setForeground(resourceMap.getColor("jLabel8.foreground"));
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jLabel7.setFont(resourceMap.getFont("jLabel7.font"));
        jLabel7.setForeground(resourceMap.getColor("jLabel8.foreground"));
        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        Atualiza_Formacao.setName("Atualiza_Formacao"); // NOI18N

        Cadastro_Cancelar.setText(resourceMap.getString("Cadastro_Cancelar.text")); // NOI18N
        Cadastro_Cancelar.setName("Cadastro_Cancelar"); // NOI18N
        // Each button and menu item forwards its event to a private handler below. Those handlers
        // run on the Swing event thread, so their socket reads freeze the interface until the
        // server replies.
        Cadastro_Cancelar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                Cadastro_CancelarActionPerformed(evt);
            }
        });

        Salvar_e_Sair.setText(resourceMap.getString("Salvar_e_Sair.text")); // NOI18N
        Salvar_e_Sair.setName("Salvar_e_Sair");
        Salvar_e_Sair.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                Salvar_e_SairActionPerformed(evt);
            }
        });

        jLabel8.setFont(resourceMap.getFont("jLabel8.font"));
        jLabel8.setForeground(resourceMap.getColor("jLabel8.foreground"));
        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N

        jLabel9.setFont(resourceMap.getFont("jLabel9.font"));
        jLabel9.setForeground(resourceMap.getColor("jLabel8.foreground"));
        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N

        Atualiza_Login.setName("Atualiza_Login"); // NOI18N

        Atualiza_Email.setName("Atualiza_Email"); // NOI18N

        jLabel10.setFont(resourceMap.getFont("jLabel10.font"));
        jLabel10.setForeground(resourceMap.getColor("jLabel8.foreground"));
        jLabel10.setText(resourceMap.getString("jLabel10.text")); // NOI18N
        jLabel10.setName("jLabel10"); // NOI18N

        Atualiza_Tipo_Usuario.setText(resourceMap.getString("Atualiza_Tipo_Usuario.text")); // NOI18N
        Atualiza_Tipo_Usuario.setName("Atualiza_Tipo_Usuario"); // NOI18N
        Atualiza_Tipo_Usuario.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                Atualiza_Tipo_UsuarioActionPerformed(evt);
            }
        });

        Nomes.setName("Nomes"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        OK.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                OKActionPerformed(evt);
            }
        });

        // The password field's starting text comes from resources, but it is overwritten with the
        // server's password once a record loads.
        Atualiza_Senha.setText(resourceMap.getString("Atualiza_Senha.text")); // NOI18N
        Atualiza_Senha.setName("Atualiza_Senha"); // NOI18N

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jLabel11.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel11.setForeground(resourceMap.getColor("jLabel11.foreground")); // NOI18N
        jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
        jLabel11.setName("jLabel11"); // NOI18N

        // Horizontal layout: labels in one column, fields in a second column 87 pixels to the
        // right, and Save, Cancel and jLabel11 in a third. Nomes and OK share the field column on
        // the picker row.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel10)
                .addGap(18, 18, 18)
                .addComponent(Atualiza_Tipo_Usuario)
                .addContainerGap(263, Short.MAX_VALUE))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel8)
                .addComponent(jLabel9)
                .addComponent(jLabel2)
                .addComponent(jLabel3)
                .addComponent(jLabel7))
                .addGap(87, 87, 87)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(Atualiza_Senha, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 26, Short.MAX_VALUE)
                .addComponent(OK))
                .addComponent(Atualiza_Login, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Atualiza_Nome, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Atualiza_Formacao, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                .addComponent(Atualiza_Email, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE))
                .addGap(30, 30, 30)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(Cadastro_Cancelar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(Salvar_e_Sair, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE))
                .addComponent(jLabel11))
                .addGap(52, 52, 52))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addGap(20, 20, 20)
                .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addGap(285, 285, 285))))
        );

        // Vertical layout, from the top: the title labels, the picker row with jLabel8 and
        // jLabel11, login beside Save, password beside Cancel, then name, formation, email and
        // finally the user-type button.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1)
                .addComponent(jLabel5))
                .addGap(43, 43, 43)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel8)
                .addComponent(OK)
                .addComponent(jLabel11))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(Atualiza_Login, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(Salvar_e_Sair))
                .addGap(31, 31, 31)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel9)
                .addComponent(Cadastro_Cancelar)
                .addComponent(Atualiza_Senha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(38, 38, 38)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel2)
                .addComponent(Atualiza_Nome, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(28, 28, 28)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel3)
                .addComponent(Atualiza_Formacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 25, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel7)
                .addComponent(Atualiza_Email, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(33, 33, 33)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel10)
                .addComponent(Atualiza_Tipo_Usuario))
                .addContainerGap())
        );

        // Status bar with a message label, a progress bar and an animation label; nothing in this
        // class writes to them after setup.
        statusPanel.setName("statusPanel"); // NOI18N
        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N
        statusMessageLabel.setName("statusMessageLabel"); // NOI18N
        statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N
        progressBar.setName("progressBar"); // NOI18N

        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
                statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(statusPanelSeparator, GroupLayout.DEFAULT_SIZE, 581, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 411, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel)
                .addContainerGap())
        );

        statusPanelLayout.setVerticalGroup(
                statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(statusMessageLabel)
                .addComponent(statusAnimationLabel)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        // Three menus, each holding a single item that opens the skills, interests or courses
        // editor; in manager mode the constructor hides them until a user is chosen.
        jMenuBar1.setName("jMenuBar1"); // NOI18N
        HAB.setText(resourceMap.getString("HAB.text")); // NOI18N
        HAB.setName("HAB"); // NOI18N

        Edithabilities.setText(resourceMap.getString("Edithabilities.text")); // NOI18N
        Edithabilities.setName("Edithabilities"); // NOI18N
        Edithabilities.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                EdithabilitiesActionPerformed(evt);
            }
        });
        HAB.add(Edithabilities);

        jMenuBar1.add(HAB);

        INTE.setText(resourceMap.getString("INTE.text")); // NOI18N
        INTE.setName("INTE"); // NOI18N

        EditInterestings.setText(resourceMap.getString("EditInterestings.text")); // NOI18N
        EditInterestings.setName("EditInterestings"); // NOI18N
        EditInterestings.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                EditInterestingsActionPerformed(evt);
            }
        });
        INTE.add(EditInterestings);

        jMenuBar1.add(INTE);

        CRE.setText(resourceMap.getString("CRE.text")); // NOI18N
        CRE.setName("CRE"); // NOI18N

        EditCurses.setText(resourceMap.getString("EditCurses.text")); // NOI18N
        EditCurses.setName("EditCurses"); // NOI18N
        EditCurses.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                EditCursesActionPerformed(evt);
            }
        });
        CRE.add(EditCurses);

        jMenuBar1.add(CRE);

        setJMenuBar(jMenuBar1);

        // The content pane stacks the info panel above the status bar; the info panel stretches
        // with the window, while the status bar keeps its preferred height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // pack fixes the frame size from the preferred sizes, which the constructor's
        // setLocationRelativeTo then uses for centring.
        pack();
    }

    /**
     * Cancel sends code 122 alone and reads no reply. dispose and the return to the previous
     * window sit inside the try, so if the write fails the form stays open and the error is only
     * logged.
     */
    private void Cadastro_CancelarActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 122;
            canalSaida.writeInt(opcao_escolhida);

            dispose();
            aux.setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(Cadastro_Atualiza.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Save checks that name, formation and email are non-empty, then sends code 121 followed by
     * twelve UTF strings. The login is not part of this request, and no reply is read.
     */
    private void Salvar_e_SairActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);

            // An empty name, formation or email shows an error dialog and returns before anything
            // is sent, leaving the form open for correction; the test compares the text with "",
            // so a field holding only spaces passes.
            boolean cond1 = Atualiza_Nome.getText().equals("");
            boolean cond2 = Atualiza_Formacao.getText().equals("");
            boolean cond3 = Atualiza_Email.getText().equals("");
            boolean cond4 = Atualiza_Nome == null;
            boolean cond5 = Atualiza_Formacao == null;
            boolean cond6 = Atualiza_Email == null;

            if (cond1 || cond2 || cond3 || cond4 || cond5 || cond6) {
                JOptionPane.showMessageDialog(null, "Preencha todos os campos!", "Erro", javax.swing.JOptionPane.ERROR_MESSAGE, null);
                return;
            } else {

                int opcao_escolhida = 121;
                canalSaida.writeInt(opcao_escolhida);

                // getPassword returns a char array, which is turned into a String because writeUTF
                // takes strings. The field is locked, so this is the password loaded from the
                // server.
                String pass_to_string = new String(Atualiza_Senha.getPassword());
                canalSaida.writeUTF(pass_to_string);

                // The order written here is password, name, formation, email, the five role flags,
                // then skills, interests and courses. It differs from the order of the server's
                // reply, so each direction must keep its own order.
                String nome = Atualiza_Nome.getText();
                canalSaida.writeUTF(nome);

                String formacao = Atualiza_Formacao.getText();
                canalSaida.writeUTF(formacao);

                String email = Atualiza_Email.getText();
                canalSaida.writeUTF(email);

                // The role flags come from Tipo_Usuario's static fields, set when the record was
                // loaded, so the server gets whatever those statics hold at this moment.
                String aux_Ger_Proj = Tipo_Usuario.tipo_GER_PROJ;
                canalSaida.writeUTF(aux_Ger_Proj);

                String aux_Ana_Sis = Tipo_Usuario.tipo_ANA_SIS;
                canalSaida.writeUTF(aux_Ana_Sis);

                String aux_Desg = Tipo_Usuario.tipo_DESG;
                canalSaida.writeUTF(aux_Desg);

                String aux_Prog = Tipo_Usuario.tipo_PROG;
                canalSaida.writeUTF(aux_Prog);

                String aux_Test = Tipo_Usuario.tipo_TEST;
                canalSaida.writeUTF(aux_Test);

                // If an editor was never used, or stored an empty string, its static is null or
                // empty, and a distinct fixed marker is sent instead. The server therefore still
                // receives three list strings; with no editor used they are "#01", "#02" and
                // "#03".
                if (Escrita_Habilidades.retorna_habilidades == null || Escrita_Habilidades.retorna_habilidades.equals("")) {
                    canalSaida.writeUTF("#01");
                } else {
                    canalSaida.writeUTF(Escrita_Habilidades.retorna_habilidades);
                }

                if (Escrita_Interesses.retorna_interesses == null || Escrita_Interesses.retorna_interesses.equals("")) {
                    canalSaida.writeUTF("#02");
                } else {
                    canalSaida.writeUTF(Escrita_Interesses.retorna_interesses);
                }

                if (Escrita_Cursos_Realizados.retorna_cursos_realizados == null || Escrita_Cursos_Realizados.retorna_cursos_realizados.equals("")) {
                    canalSaida.writeUTF("#03");
                } else {
                    canalSaida.writeUTF(Escrita_Cursos_Realizados.retorna_cursos_realizados);
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(Cadastro_Atualiza.class.getName()).log(Level.SEVERE, null, ex);
        }
        // These lines sit outside the try, so after a successful save and after a failed write
        // alike the form closes and the previous window returns; the early return from validation
        // skips them.
        dispose();
        aux.setVisible(true);
    }

    /**
     * Opens the skills editor with mode 1, the loaded skills string, the open count and the role
     * values. cont_AH is raised after construction, so the first editor receives 0 and the second
     * 1.
     */
    private void EdithabilitiesActionPerformed(ActionEvent evt) {
        Escrita_Habilidades Escrever = new Escrita_Habilidades(1, AH, cont_AH, aux_progx, aux_progx2, tester, desg);
        cont_AH++;
        // DO_NOTHING_ON_CLOSE makes the editor ignore its title-bar close button, so closing it is
        // left to the editor's own code and the program does not exit.
        Escrever.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        Escrever.setVisible(true);
    }

    /**
     * Same pattern for interests: mode 1, AI, and cont_AI as it was before being raised.
     */
    private void EditInterestingsActionPerformed(ActionEvent evt) {
        Escrita_Interesses Escrever = new Escrita_Interesses(1, AI, cont_AI);
        cont_AI++;
        Escrever.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        Escrever.setVisible(true);
    }

    /**
     * Same pattern for courses, with ACR and cont_ACR.
     */
    private void EditCursesActionPerformed(ActionEvent evt) {
        Escrita_Cursos_Realizados Escrever = new Escrita_Cursos_Realizados(1, ACR, cont_ACR);
        cont_ACR++;
        Escrever.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        Escrever.setVisible(true);
    }

    /**
     * Opens the role editor with the five flags of the loaded user; unlike the list editors it
     * keeps no open count. In manager mode this button stays hidden until OK has set the flags.
     */
    private void Atualiza_Tipo_UsuarioActionPerformed(ActionEvent evt) {
        Tipo_Usuario tipo = new Tipo_Usuario(Tipo_USER_GER_PROJ, Tipo_USER_ANA_SIS, Tipo_USER_DESG, Tipo_USER_PROG, Tipo_USER_TEST);
        tipo.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        tipo.setVisible(true);
    }

    /**
     * Manager path after a name is picked. With no selection, for example when the list is empty,
     * it returns at once. Otherwise it sends code 1000 and the name, reads the same twelve-string
     * record as request 1270, and switches the form from the picker to the edit fields.
     */
    private void OKActionPerformed(ActionEvent evt) {
        if (Nomes.getSelectedItem() == null) return;
        try {
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 1000;
            canalSaida.writeInt(opcao_escolhida);

            String S = (String) Nomes.getSelectedItem();
            canalSaida.writeUTF(S);
            System.out.println("LKLKLKL " + S);
            // From here on, the chosen user's name is the login of the record being edited and is
            // shown in the login field.
            User_Login = S;

            String senha = canalEntrada.readUTF();                       // recebe a senha
            String nome = canalEntrada.readUTF();                        // recebe o nome
            String formacao = canalEntrada.readUTF();                     // recebe a formacao
            String habilidades = canalEntrada.readUTF();                  // recebe as habilidades
            String interesses = canalEntrada.readUTF();                   // recebe os interesses
            String cursos_realizados = canalEntrada.readUTF();            // recebe os cursos realizados
            String tipo_GER_PROJ = canalEntrada.readUTF();               // se eh gerente de projetos
            String email = canalEntrada.readUTF();                       // recebe o email
            String tipo_ANA_SIS = canalEntrada.readUTF();                // se eh analista de sistemas
            String tipo_DESG = canalEntrada.readUTF();                   // se eh desginer
            String tipo_PROG = canalEntrada.readUTF();                   // se eh programador
            String tipo_TEST = canalEntrada.readUTF();                   // se eh tester

            // The chosen user's designer, programmer and tester values are kept so the skills
            // editor receives them along with aux_progx from the constructor.
            aux_progx2 = tipo_PROG;
            tester = tipo_TEST;
            desg = tipo_DESG;

            /*-----------------------------------------------------*/
            Nomes.setVisible(false);
            OK.setVisible(false);
            HAB.setVisible(true);
            INTE.setVisible(true);
            CRE.setVisible(true);

            Atualiza_Login.setText(User_Login);
            Atualiza_Login.setEditable(false);
            Atualiza_Senha.setText(senha);
            Atualiza_Nome.setText(nome);
            Atualiza_Formacao.setText(formacao);
            Atualiza_Email.setText(email);

            /*-----------------------------------------------------*/

            AH = habilidades;
            AI = interesses;
            ACR = cursos_realizados;
            Tipo_USER_GER_PROJ = tipo_GER_PROJ;
            Tipo_USER_ANA_SIS = tipo_ANA_SIS;
            Tipo_USER_DESG = tipo_DESG;
            Tipo_USER_PROG = tipo_PROG;
            Tipo_USER_TEST = tipo_TEST;

            Tipo_Usuario.tipo_GER_PROJ = Tipo_USER_GER_PROJ;
            Tipo_Usuario.tipo_ANA_SIS = Tipo_USER_ANA_SIS;
            Tipo_Usuario.tipo_DESG = Tipo_USER_DESG;
            Tipo_Usuario.tipo_PROG = Tipo_USER_PROG;
            Tipo_Usuario.tipo_TEST = Tipo_USER_TEST;

            Atualiza_Login.setVisible(true);
            Salvar_e_Sair.setVisible(true);
            Atualiza_Senha.setVisible(true);
            // The password stays locked in manager mode too, so Save sends back the loaded
            // password as it was read.
            Atualiza_Senha.setEditable(false);
            Atualiza_Nome.setVisible(true);
            Atualiza_Formacao.setVisible(true);
            Atualiza_Email.setVisible(true);
            Atualiza_Tipo_Usuario.setVisible(true);
            HAB.setVisible(true);
            INTE.setVisible(true);
            CRE.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Cadastro_Atualiza.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Shows the form by itself on the Swing event thread through the no-argument constructor.
        // No socket or previous window is attached, so the handlers that use armazena_cliente or
        // aux depend on the other constructor.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                Cadastro_Atualiza x = new Cadastro_Atualiza();
                x.setVisible(true);
            }
        });
    }

    private JMenu CRE;
    private JButton Cadastro_Cancelar;
    private JMenuItem EditCurses;
    private JMenuItem EditInterestings;
    private JMenuItem Edithabilities;
    private JMenu HAB;
    private JMenu INTE;
    private JComboBox Nomes;
    private JButton OK;
    private JButton Salvar_e_Sair;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenuBar jMenuBar1;
    private JPanel jPanel1;
    private JLabel statusAnimationLabel;
    private JLabel statusMessageLabel;
    private JPanel statusPanel;
    private JTextField Atualiza_Nome;
    private JTextField Atualiza_Formacao;
    private JTextField Atualiza_Email;
    private JTextField Atualiza_Login;
    private JPasswordField Atualiza_Senha;
    private JButton Atualiza_Tipo_Usuario;
    private JProgressBar progressBar;
}
